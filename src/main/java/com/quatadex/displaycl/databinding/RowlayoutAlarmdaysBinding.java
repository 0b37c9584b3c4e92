/*
 * Holds the view binding for the alarm-day row layout. inflate builds the layout and can attach it
 * to a parent, and bind looks up the single required TextView. A missing view ends with a
 * NullPointerException that names the view's resource.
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

/**
 * Holds the views of R.layout.rowlayout_alarmdays under a LinearLayout root.
 */
public final class RowlayoutAlarmdaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDays;

  private RowlayoutAlarmdaysBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDays) {
    this.rootView = rootView;
    this.btnDays = btnDays;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowlayoutAlarmdaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowlayoutAlarmdaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind always gets the row's own root, and the
    // parent is added afterwards only when asked.
    View root = inflater.inflate(R.layout.rowlayout_alarmdays, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowlayoutAlarmdaysBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the error below, with id still holding
    // the missing view's id.
    missingId: {
      id = R.id.btn_days;
      TextView btnDays = ViewBindings.findChildViewById(rootView, id);
      if (btnDays == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and any other root throws
      // ClassCastException.
      return new RowlayoutAlarmdaysBinding((LinearLayout) rootView, btnDays);
    }
    // getResourceName gives the full name, such as the package plus ":id/btn_days".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
