package app.transform;

import engine.LoadedResource;

/**
 * Encodes a loaded resource to a file; strategy may depend on options.
 */
public interface ResourceEncoder<T> extends Encoder<LoadedResource<T>> {
  EncodeStrategy getEncodeStrategy(Options options);
}
