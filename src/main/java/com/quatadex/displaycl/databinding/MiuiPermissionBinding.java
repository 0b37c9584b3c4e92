/*
 * Binds a permission-prompt layout: a LinearLayout root with a title, a close ImageView and an
 * open_setting text view. inflate creates the tree and calls bind. bind resolves the three
 * children in order and throws, naming the first ID it cannot find.
 */
package com.quatadex.displaycl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatadex.displaycl.R;

/**
 * Each public final field is set once in the private constructor, so the binding stays tied to the
 * tree it was built from.
 */
public final class MiuiPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imgDialogClose;

  @NonNull
  public final TextView openSetting;

  private MiuiPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull ImageView imgDialogClose, @NonNull TextView openSetting) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.imgDialogClose = imgDialogClose;
    this.openSetting = openSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiuiPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiuiPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. The parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.miui_permission, parent, false);
    // Calls addView on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiuiPermissionBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.img_dialog_close;
      ImageView imgDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (imgDialogClose == null) {
        break missingId;
      }

      id = R.id.open_setting;
      TextView openSetting = ViewBindings.findChildViewById(rootView, id);
      if (openSetting == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast needs the layout root to be a LinearLayout.
      return new MiuiPermissionBinding((LinearLayout) rootView, dialogTitle, imgDialogClose,
          openSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
