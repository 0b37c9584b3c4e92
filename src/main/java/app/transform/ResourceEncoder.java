/*
 * An Encoder of Resource values that also returns an EncodeStrategy for the given Options.
 */
package app.transform;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

public interface ResourceEncoder<T> extends Encoder<Resource<T>> {
  EncodeStrategy getEncodeStrategy(Options options);
}
