/*
 * Declares turning data of type T into a Resource of Z at a requested width and height, plus a
 * boolean check on data and Options; both may throw IOException.
 */
package app.transform;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceDecoder<T, Z> {
  Resource<Z> decode(T data, int width, int height, Options options) throws IOException;
  boolean handles(T data, Options options) throws IOException;
}
