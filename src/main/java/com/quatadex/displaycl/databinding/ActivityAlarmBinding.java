/*
 * Binds the activity_alarm layout to typed references: its root LinearLayout and seven child views
 * found by id. Both inflate methods end in bind, which fills every field or throws, so a built
 * binding holds no null view. The fields are final and set once in the private constructor.
 */
package com.quatadex.displaycl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatadex.displaycl.R;

public final class ActivityAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RecyclerView alarmList;

  @NonNull
  public final LinearLayout emptyAddalarmLl;

  @NonNull
  public final LinearLayout emptyLl;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final TextView txtcancel;

  @NonNull
  public final TextView txtheader;

  private ActivityAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RecyclerView alarmList,
      @NonNull LinearLayout emptyAddalarmLl, @NonNull LinearLayout emptyLl, @NonNull ImageView fab,
      @NonNull TextView txtcancel, @NonNull TextView txtheader) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.alarmList = alarmList;
    this.emptyAddalarmLl = emptyAddalarmLl;
    this.emptyLl = emptyLl;
    this.fab = fab;
    this.txtcancel = txtcancel;
    this.txtheader = txtheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true. The parent then only
    // supplies layout params, and the view is added once, below, before bind runs.
    View root = inflater.inflate(R.layout.activity_alarm, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id at the first view not found
    // and skips the rest. For example, if ad_view_container is found but alarm_list is not, id is
    // R.id.alarm_list when control leaves the block.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.alarm_list;
      RecyclerView alarmList = ViewBindings.findChildViewById(rootView, id);
      if (alarmList == null) {
        break missingId;
      }

      id = R.id.empty_addalarm_ll;
      LinearLayout emptyAddalarmLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyAddalarmLl == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.txtcancel;
      TextView txtcancel = ViewBindings.findChildViewById(rootView, id);
      if (txtcancel == null) {
        break missingId;
      }

      id = R.id.txtheader;
      TextView txtheader = ViewBindings.findChildViewById(rootView, id);
      if (txtheader == null) {
        break missingId;
      }

      return new ActivityAlarmBinding((LinearLayout) rootView, adViewContainer, alarmList,
          emptyAddalarmLl, emptyLl, fab, txtcancel, txtheader);
    }
    // getResourceName turns the int back into its package:id/name form, giving a message such as
    // "Missing required view with ID: ...:id/alarm_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
