/*
 * A cache Key that maps one Resource to another for a Context and a target width and height.
 */
package app.transform;

import android.content.Context;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

public interface Transformation<T> extends Key {
  Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
