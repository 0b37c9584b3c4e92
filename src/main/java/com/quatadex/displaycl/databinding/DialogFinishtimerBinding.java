/*
 * Binds the dialog_finishtimer layout, which needs just one child, a CardView named confirm,
 * inside a CardView root. inflate creates the tree and calls bind, which looks up that child and
 * throws if it is absent.
 */
package com.quatadex.displaycl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatadex.displaycl.R;

public final class DialogFinishtimerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView confirm;

  /**
   * Both views are CardViews: rootView is the dialog frame, and confirm is a nested card found
   * under it.
   */
  private DialogFinishtimerBinding(@NonNull CardView rootView, @NonNull CardView confirm) {
    this.rootView = rootView;
    this.confirm = confirm;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishtimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishtimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params. attachToRoot false keeps the returned view the layout
    // root.
    View root = inflater.inflate(R.layout.dialog_finishtimer, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishtimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm;
      // The lookup runs on the root's children, so confirm must be a view below the root, not the
      // root itself.
      CardView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      return new DialogFinishtimerBinding((CardView) rootView, confirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
