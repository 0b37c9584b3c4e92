/*
 * Binds the activity_edit_alarm layout: the root LinearLayout plus 23 child views, among them
 * three NumberPicker widgets from the com.shawnlin.numberpicker library, an EditText and a
 * RecyclerView. Views are reached either through inflate, which ends in bind, or by calling bind
 * on a view inflated elsewhere. bind checks the ids in a fixed order and builds the object only
 * after all 23 are found, so every public field is non-null once construction succeeds.
 */
package com.quatadex.displaycl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatadex.displaycl.R;
import com.shawnlin.numberpicker.NumberPicker;

public final class ActivityEditAlarmBinding implements ViewBinding {
  /**
   * This is the view given to bind. Its children are searched, but it is not itself matched
   * against any id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionDelete;

  @NonNull
  public final TextView actionSave;

  @NonNull
  public final TextView alarmLabel;

  @NonNull
  public final LinearLayout amBg;

  @NonNull
  public final TextView amTxt;

  @NonNull
  public final TextView btn10min;

  @NonNull
  public final TextView btn15min;

  @NonNull
  public final TextView btn1min;

  @NonNull
  public final TextView btn20min;

  @NonNull
  public final TextView btn5min;

  @NonNull
  public final EditText editAlarmLabel;

  @NonNull
  public final RecyclerView listViewDays;

  @NonNull
  public final LinearLayout llSettimer;

  @NonNull
  public final LinearLayout llSound;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final NumberPicker npAmpm;

  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  @NonNull
  public final LinearLayout pmBg;

  @NonNull
  public final TextView pmTxt;

  @NonNull
  public final TextView txtcancel;

  @NonNull
  public final TextView txtgetsound;

  @NonNull
  public final TextView txtheader;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share the TextView
   * type, so swapping two of them would still compile; arguments must follow the field order one
   * to one.
   */
  private ActivityEditAlarmBinding(@NonNull LinearLayout rootView, @NonNull TextView actionDelete,
      @NonNull TextView actionSave, @NonNull TextView alarmLabel, @NonNull LinearLayout amBg,
      @NonNull TextView amTxt, @NonNull TextView btn10min, @NonNull TextView btn15min,
      @NonNull TextView btn1min, @NonNull TextView btn20min, @NonNull TextView btn5min,
      @NonNull EditText editAlarmLabel, @NonNull RecyclerView listViewDays,
      @NonNull LinearLayout llSettimer, @NonNull LinearLayout llSound, @NonNull LinearLayout llTitle,
      @NonNull NumberPicker npAmpm, @NonNull NumberPicker npHour, @NonNull NumberPicker npMinute,
      @NonNull LinearLayout pmBg, @NonNull TextView pmTxt, @NonNull TextView txtcancel,
      @NonNull TextView txtgetsound, @NonNull TextView txtheader) {
    this.rootView = rootView;
    this.actionDelete = actionDelete;
    this.actionSave = actionSave;
    this.alarmLabel = alarmLabel;
    this.amBg = amBg;
    this.amTxt = amTxt;
    this.btn10min = btn10min;
    this.btn15min = btn15min;
    this.btn1min = btn1min;
    this.btn20min = btn20min;
    this.btn5min = btn5min;
    this.editAlarmLabel = editAlarmLabel;
    this.listViewDays = listViewDays;
    this.llSettimer = llSettimer;
    this.llSound = llSound;
    this.llTitle = llTitle;
    this.npAmpm = npAmpm;
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.pmBg = pmBg;
    this.pmTxt = pmTxt;
    this.txtcancel = txtcancel;
    this.txtgetsound = txtgetsound;
    this.txtheader = txtheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the layout detached and without parent layout params; attaching getRoot is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root with the parent's
    // layout params without adding it. Adding is left to the next step, so it happens only when
    // asked.
    View root = inflater.inflate(R.layout.activity_edit_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is already in parent before its children are looked
    // up; bind only uses rootView, so this does not change the lookup.
    return bind(root);
  }

  @NonNull
  public static ActivityEditAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. A failing one jumps past the constructor
    // call with id still set to that view's id, so only the first missing view is reported even if
    // several are absent.
    missingId: {
      id = R.id.action_delete;
      TextView actionDelete = ViewBindings.findChildViewById(rootView, id);
      if (actionDelete == null) {
        break missingId;
      }

      id = R.id.action_save;
      TextView actionSave = ViewBindings.findChildViewById(rootView, id);
      if (actionSave == null) {
        break missingId;
      }

      id = R.id.alarm_label;
      TextView alarmLabel = ViewBindings.findChildViewById(rootView, id);
      if (alarmLabel == null) {
        break missingId;
      }

      id = R.id.am_bg;
      LinearLayout amBg = ViewBindings.findChildViewById(rootView, id);
      if (amBg == null) {
        break missingId;
      }

      id = R.id.am_txt;
      TextView amTxt = ViewBindings.findChildViewById(rootView, id);
      if (amTxt == null) {
        break missingId;
      }

      id = R.id.btn_10min;
      TextView btn10min = ViewBindings.findChildViewById(rootView, id);
      if (btn10min == null) {
        break missingId;
      }

      id = R.id.btn_15min;
      TextView btn15min = ViewBindings.findChildViewById(rootView, id);
      if (btn15min == null) {
        break missingId;
      }

      id = R.id.btn_1min;
      TextView btn1min = ViewBindings.findChildViewById(rootView, id);
      if (btn1min == null) {
        break missingId;
      }

      id = R.id.btn_20min;
      TextView btn20min = ViewBindings.findChildViewById(rootView, id);
      if (btn20min == null) {
        break missingId;
      }

      id = R.id.btn_5min;
      TextView btn5min = ViewBindings.findChildViewById(rootView, id);
      if (btn5min == null) {
        break missingId;
      }

      id = R.id.edit_alarm_label;
      // The field type is EditText, so a plain TextView under edit_alarm_label would fail the cast
      // here. The TextView lookups, by contrast, would accept an EditText, since it extends
      // TextView.
      EditText editAlarmLabel = ViewBindings.findChildViewById(rootView, id);
      if (editAlarmLabel == null) {
        break missingId;
      }

      id = R.id.listViewDays;
      RecyclerView listViewDays = ViewBindings.findChildViewById(rootView, id);
      if (listViewDays == null) {
        break missingId;
      }

      id = R.id.ll_settimer;
      LinearLayout llSettimer = ViewBindings.findChildViewById(rootView, id);
      if (llSettimer == null) {
        break missingId;
      }

      id = R.id.ll_sound;
      LinearLayout llSound = ViewBindings.findChildViewById(rootView, id);
      if (llSound == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.np_ampm;
      // findChildViewById returns whatever view carries this id, cast to NumberPicker. If the
      // layout places a different widget type under np_ampm, the assignment throws
      // ClassCastException instead of reaching the missing-id path.
      NumberPicker npAmpm = ViewBindings.findChildViewById(rootView, id);
      if (npAmpm == null) {
        break missingId;
      }

      id = R.id.np_hour;
      NumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.np_minute;
      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      id = R.id.pm_bg;
      LinearLayout pmBg = ViewBindings.findChildViewById(rootView, id);
      if (pmBg == null) {
        break missingId;
      }

      id = R.id.pm_txt;
      TextView pmTxt = ViewBindings.findChildViewById(rootView, id);
      if (pmTxt == null) {
        break missingId;
      }

      id = R.id.txtcancel;
      TextView txtcancel = ViewBindings.findChildViewById(rootView, id);
      if (txtcancel == null) {
        break missingId;
      }

      id = R.id.txtgetsound;
      TextView txtgetsound = ViewBindings.findChildViewById(rootView, id);
      if (txtgetsound == null) {
        break missingId;
      }

      id = R.id.txtheader;
      TextView txtheader = ViewBindings.findChildViewById(rootView, id);
      if (txtheader == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded. rootView is cast to LinearLayout, so a layout
      // whose root is another ViewGroup fails here with ClassCastException even though every child
      // was found.
      return new ActivityEditAlarmBinding((LinearLayout) rootView, actionDelete, actionSave,
          alarmLabel, amBg, amTxt, btn10min, btn15min, btn1min, btn20min, btn5min, editAlarmLabel,
          listViewDays, llSettimer, llSound, llTitle, npAmpm, npHour, npMinute, pmBg, pmTxt,
          txtcancel, txtgetsound, txtheader);
    }
    // The break leaves id at the failing view, for example R.id.np_hour if np_ampm was found and
    // np_hour was not. getResourceName turns it into its package:id/np_hour name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not an inflation error, signals that the layout and this class
    // disagree on a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
