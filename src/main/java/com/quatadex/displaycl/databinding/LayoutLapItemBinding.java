/*
 * Binds the layout_lap_item layout, whose LinearLayout root doubles as the mainll field, plus
 * three text views. inflate produces the tree and passes it to bind. bind takes mainll from the
 * root without a lookup, then resolves the three text children in order, throwing with the first
 * missing ID.
 */
package com.quatadex.displaycl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatadex.displaycl.R;

public final class LayoutLapItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView. It is exposed under its own name so callers can use the
   * root as mainll.
   */
  @NonNull
  public final LinearLayout mainll;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final TextView timestampindex;

  private LayoutLapItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainll,
      @NonNull TextView note, @NonNull TextView timestamp, @NonNull TextView timestampindex) {
    this.rootView = rootView;
    this.mainll = mainll;
    this.note = note;
    this.timestamp = timestamp;
    this.timestampindex = timestampindex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLapItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLapItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the item root, which bind requires.
    View root = inflater.inflate(R.layout.layout_lap_item, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLapItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // mainll is the root's own ID. The child lookup used below does not match the root, so the
      // root is cast directly instead; this step cannot trigger the missing-view path but throws a
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mainll = (LinearLayout) rootView;

      // Only the three text views below can cause the missing-view exception.
      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.timestampindex;
      TextView timestampindex = ViewBindings.findChildViewById(rootView, id);
      if (timestampindex == null) {
        break missingId;
      }

      // rootView and mainll are passed as the same reference.
      return new LayoutLapItemBinding((LinearLayout) rootView, mainll, note, timestamp,
          timestampindex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
