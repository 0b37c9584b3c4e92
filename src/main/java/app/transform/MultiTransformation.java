/*
 * Combines several Transformations into one. transform passes each step's output to the next and
 * returns the last one, recycling intermediate results. The cache key, equality and hash all come
 * from the ordered list, so the same steps in another order give a different key and an unequal
 * object.
 */
package app.transform;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import android.content.Context;

import com.bumptech.glide.load.engine.Resource;

public final class MultiTransformation<T> implements Transformation<T> {

  public final List<Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(Transformation<T>... transformations) {
    // At least one transformation is required; the list is a fixed-size view over the passed
    // array.
    if (transformations.length == 0) {
      throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
    }
    this.transformations = Arrays.asList(transformations);
  }

  @Override
  public final void updateDiskCacheKey(MessageDigest messageDigest) {
    // Each transformation adds its key in list order to the one shared digest.
    Iterator<Transformation<T>> it = this.transformations.iterator();
    while (it.hasNext()) {
      it.next().updateDiskCacheKey(messageDigest);
    }
  }

  @Override
  public final Resource transform(Context context, Resource resource, int outWidth, int outHeight) {
    // For steps A, B, C on input r: A gives a; B gives b, and a is recycled unless it equals r or
    // b; C gives c, and b is recycled the same way. The input r and the returned c are not
    // recycled here.
    Resource current = resource;
    Iterator<Transformation<T>> it = this.transformations.iterator();
    while (it.hasNext()) {
      Resource transformed = it.next().transform(context, current, outWidth, outHeight);
      // Intermediate results that are neither the input nor the new result are no longer needed.
      if (current != null && !current.equals(resource) && !current.equals(transformed)) {
        current.recycle();
      }
      current = transformed;
    }
    return current;
  }

  @Override
  public final boolean equals(Object obj) {
    // Equal when both hold equal lists, which compares the transformations pairwise in order.
    if (obj instanceof MultiTransformation) {
      return this.transformations.equals(((MultiTransformation) obj).transformations);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return this.transformations.hashCode();
  }
}
