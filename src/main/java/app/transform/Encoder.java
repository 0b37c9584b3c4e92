/*
 * Declares writing a value of type T to a File under the given Options, returning a boolean.
 */
package app.transform;

import java.io.File;

public interface Encoder<T> {
  boolean encode(T data, File file, Options options);
}
