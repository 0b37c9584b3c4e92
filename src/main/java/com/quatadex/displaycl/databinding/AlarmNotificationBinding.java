/*
 * Gives typed access to the eight child views of the alarm_notification layout. Callers either
 * inflate the layout through an inflate overload, which ends in bind, or hand an already inflated
 * root straight to bind. bind looks up each child by ID in a fixed order and builds the holder
 * only when all eight are found. The first absent view ends the search and raises an exception
 * that names it.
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
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * view tree it was built from.
 */
public final class AlarmNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alarmtimeAmpm;

  @NonNull
  public final TextView alarmtimeHour;

  @NonNull
  public final TextView alarmtitle;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout dismissAlarm;

  @NonNull
  public final LinearLayout layouttimer;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final LinearLayout snoozeAlarm;

  private AlarmNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alarmtimeAmpm, @NonNull TextView alarmtimeHour,
      @NonNull TextView alarmtitle, @NonNull LinearLayout bottomLl,
      @NonNull LinearLayout dismissAlarm, @NonNull LinearLayout layouttimer,
      @NonNull LinearLayout llTimer, @NonNull LinearLayout snoozeAlarm) {
    this.rootView = rootView;
    this.alarmtimeAmpm = alarmtimeAmpm;
    this.alarmtimeHour = alarmtimeHour;
    this.alarmtitle = alarmtitle;
    this.bottomLl = bottomLl;
    this.dismissAlarm = dismissAlarm;
    this.layouttimer = layouttimer;
    this.llTimer = llTimer;
    this.snoozeAlarm = snoozeAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that suit it. Attaching
    // is left to the next step, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.alarm_notification, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmNotificationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the view that was not found, for the error message.
    int id;
    missingId: {
      id = R.id.alarmtime_ampm;
      TextView alarmtimeAmpm = ViewBindings.findChildViewById(rootView, id);
      if (alarmtimeAmpm == null) {
        break missingId;
      }

      id = R.id.alarmtime_hour;
      TextView alarmtimeHour = ViewBindings.findChildViewById(rootView, id);
      if (alarmtimeHour == null) {
        break missingId;
      }

      id = R.id.alarmtitle;
      TextView alarmtitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmtitle == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.dismiss_alarm;
      LinearLayout dismissAlarm = ViewBindings.findChildViewById(rootView, id);
      if (dismissAlarm == null) {
        break missingId;
      }

      id = R.id.layouttimer;
      LinearLayout layouttimer = ViewBindings.findChildViewById(rootView, id);
      if (layouttimer == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.snooze_alarm;
      LinearLayout snoozeAlarm = ViewBindings.findChildViewById(rootView, id);
      if (snoozeAlarm == null) {
        break missingId;
      }

      // All eight lookups succeeded by this point. The root itself is cast, so a layout whose top
      // element is not a LinearLayout fails here with a ClassCastException.
      return new AlarmNotificationBinding((LinearLayout) rootView, alarmtimeAmpm, alarmtimeHour,
          alarmtitle, bottomLl, dismissAlarm, layouttimer, llTimer, snoozeAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull contract. The message carries the
    // full resource name, e.g. "com.quatadex.displaycl:id/snooze_alarm".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
