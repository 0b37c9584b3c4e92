package app.transform;

import engine.LoadedResource;

/**
 * Turns a resource into one for the given output size; also a cache Key.
 */
public interface Transformation<T> extends Key {
  LoadedResource transform(com.bumptech.glide.f_2 context, LoadedResource resource, int outWidth, int outHeight);
}
