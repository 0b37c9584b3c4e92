/*
 * Binds the nine child views of the alarm_row layout (text fields, a ToggleButton and two
 * ImageViews) to public final fields. inflate builds the view tree and passes its root to bind.
 * bind resolves each child by ID in a fixed sequence and stops at the first one that is absent,
 * naming it in an exception. The root must be a LinearLayout. Callers can reuse a binding object
 * for as long as they hold the same row view.
 */
package com.quatadex.displaycl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatadex.displaycl.R;

/**
 * Holds references into a single inflated row. Each field maps to the view whose ID matches its
 * name.
 */
public final class AlarmRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arTime;

  @NonNull
  public final ToggleButton checkBoxAlarmActive;

  @NonNull
  public final ImageView gotodelete;

  @NonNull
  public final ImageView gotoedit;

  @NonNull
  public final LinearLayout llTextViewAlarmLabel;

  @NonNull
  public final TextView snoozeTxt;

  @NonNull
  public final TextView textViewAlarmDetails;

  @NonNull
  public final TextView textViewAlarmLabel;

  @NonNull
  public final TextView textViewAlarmTitle;

  private AlarmRowBinding(@NonNull LinearLayout rootView, @NonNull TextView arTime,
      @NonNull ToggleButton checkBoxAlarmActive, @NonNull ImageView gotodelete,
      @NonNull ImageView gotoedit, @NonNull LinearLayout llTextViewAlarmLabel,
      @NonNull TextView snoozeTxt, @NonNull TextView textViewAlarmDetails,
      @NonNull TextView textViewAlarmLabel, @NonNull TextView textViewAlarmTitle) {
    this.rootView = rootView;
    this.arTime = arTime;
    this.checkBoxAlarmActive = checkBoxAlarmActive;
    this.gotodelete = gotodelete;
    this.gotoedit = gotoedit;
    this.llTextViewAlarmLabel = llTextViewAlarmLabel;
    this.snoozeTxt = snoozeTxt;
    this.textViewAlarmDetails = textViewAlarmDetails;
    this.textViewAlarmLabel = textViewAlarmLabel;
    this.textViewAlarmTitle = textViewAlarmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the row has no container-specific layout params
    // until a parent lays it out.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row root itself. Attaching is done
    // by hand below, only when asked.
    View root = inflater.inflate(R.layout.alarm_row, parent, false);
    // parent must not be null when attachToParent is true; otherwise addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmRowBinding bind(@NonNull View rootView) {
    // Holds the ID most recently tried, so the code after the block knows which lookup failed.
    int id;
    missingId: {
      // Lookups run in this order. If several views are missing, only the first in this sequence
      // (ar_time before checkBox_alarm_active, and so on) is reported.
      id = R.id.ar_time;
      TextView arTime = ViewBindings.findChildViewById(rootView, id);
      if (arTime == null) {
        break missingId;
      }

      id = R.id.checkBox_alarm_active;
      ToggleButton checkBoxAlarmActive = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxAlarmActive == null) {
        break missingId;
      }

      id = R.id.gotodelete;
      ImageView gotodelete = ViewBindings.findChildViewById(rootView, id);
      if (gotodelete == null) {
        break missingId;
      }

      id = R.id.gotoedit;
      ImageView gotoedit = ViewBindings.findChildViewById(rootView, id);
      if (gotoedit == null) {
        break missingId;
      }

      id = R.id.ll_textView_alarm_label;
      LinearLayout llTextViewAlarmLabel = ViewBindings.findChildViewById(rootView, id);
      if (llTextViewAlarmLabel == null) {
        break missingId;
      }

      id = R.id.snooze_txt;
      TextView snoozeTxt = ViewBindings.findChildViewById(rootView, id);
      if (snoozeTxt == null) {
        break missingId;
      }

      id = R.id.textView_alarm_details;
      TextView textViewAlarmDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlarmDetails == null) {
        break missingId;
      }

      id = R.id.textView_alarm_label;
      TextView textViewAlarmLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlarmLabel == null) {
        break missingId;
      }

      id = R.id.textView_alarm_title;
      TextView textViewAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAlarmTitle == null) {
        break missingId;
      }

      // Reached only when all nine children were found. The cast requires the row's top element to
      // be a LinearLayout.
      return new AlarmRowBinding((LinearLayout) rootView, arTime, checkBoxAlarmActive, gotodelete,
          gotoedit, llTextViewAlarmLabel, snoozeTxt, textViewAlarmDetails, textViewAlarmLabel,
          textViewAlarmTitle);
    }
    // getResourceName returns the full "package:id/entry" form. For example, a missing gotoedit
    // yields a message ending in ":id/gotoedit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
