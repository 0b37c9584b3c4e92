/*
 * Binds the activity_main layout: a ConstraintLayout root and 19 child views, including three
 * TextClock widgets, a RecyclerView, two ImageViews and several LinearLayouts. inflate loads the
 * layout and hands the root to bind, and bind can also be called on a view obtained another way.
 * Either route finds every child by id in a fixed order and throws on the first one absent, so an
 * instance exists only with all references filled.
 */
package com.quatadex.displaycl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatadex.displaycl.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout alarm;

  @NonNull
  public final RecyclerView alarmList;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final LinearLayout clockLl;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout stopwatch;

  @NonNull
  public final LinearLayout subTheme;

  @NonNull
  public final TextClock textClock1;

  @NonNull
  public final TextClock textClock2;

  @NonNull
  public final TextClock textClock3;

  @NonNull
  public final ImageView theme;

  @NonNull
  public final LinearLayout themeLl;

  @NonNull
  public final LinearLayout timer;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final TextView txtday;

  /**
   * Private and reached only from bind. The eight LinearLayout and four TextView parameters can be
   * swapped without a compile error, so argument order must follow the field list.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout alarm,
      @NonNull RecyclerView alarmList, @NonNull ImageView background,
      @NonNull LinearLayout bottomLl, @NonNull LinearLayout clockLl, @NonNull TextView divider,
      @NonNull TextView divider2, @NonNull FrameLayout mainLayout, @NonNull LinearLayout setting,
      @NonNull LinearLayout stopwatch, @NonNull LinearLayout subTheme,
      @NonNull TextClock textClock1, @NonNull TextClock textClock2, @NonNull TextClock textClock3,
      @NonNull ImageView theme, @NonNull LinearLayout themeLl, @NonNull LinearLayout timer,
      @NonNull TextView txtdate, @NonNull TextView txtday) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.alarmList = alarmList;
    this.background = background;
    this.bottomLl = bottomLl;
    this.clockLl = clockLl;
    this.divider = divider;
    this.divider2 = divider2;
    this.mainLayout = mainLayout;
    this.setting = setting;
    this.stopwatch = stopwatch;
    this.subTheme = subTheme;
    this.textClock1 = textClock1;
    this.textClock2 = textClock2;
    this.textClock3 = textClock3;
    this.theme = theme;
    this.themeLl = themeLl;
    this.timer = timer;
    this.txtdate = txtdate;
    this.txtday = txtday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. With a non-null parent the inflater still builds layout params
    // from it, and adding the view is done separately below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup leave the block at once with id naming that view. divider
    // is checked before divider2, and textClock1 before textClock2 and textClock3, so with several
    // missing the earliest in this order is the one reported.
    missingId: {
      id = R.id.alarm;
      LinearLayout alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.alarm_list;
      RecyclerView alarmList = ViewBindings.findChildViewById(rootView, id);
      if (alarmList == null) {
        break missingId;
      }

      id = R.id.background;
      // findChildViewById searches the views below rootView, not rootView itself, so an id set on
      // the root ConstraintLayout would not be found.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.clock_ll;
      LinearLayout clockLl = ViewBindings.findChildViewById(rootView, id);
      if (clockLl == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      TextView divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.main_layout;
      FrameLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.stopwatch;
      LinearLayout stopwatch = ViewBindings.findChildViewById(rootView, id);
      if (stopwatch == null) {
        break missingId;
      }

      id = R.id.sub_theme;
      LinearLayout subTheme = ViewBindings.findChildViewById(rootView, id);
      if (subTheme == null) {
        break missingId;
      }

      id = R.id.textClock1;
      // The generic lookup casts to TextClock, so a plain TextView under textClock1 would throw
      // ClassCastException here. divider and txtdate, by contrast, accept any TextView subclass,
      // TextClock included.
      TextClock textClock1 = ViewBindings.findChildViewById(rootView, id);
      if (textClock1 == null) {
        break missingId;
      }

      id = R.id.textClock2;
      TextClock textClock2 = ViewBindings.findChildViewById(rootView, id);
      if (textClock2 == null) {
        break missingId;
      }

      id = R.id.textClock3;
      TextClock textClock3 = ViewBindings.findChildViewById(rootView, id);
      if (textClock3 == null) {
        break missingId;
      }

      id = R.id.theme;
      ImageView theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.theme_ll;
      LinearLayout themeLl = ViewBindings.findChildViewById(rootView, id);
      if (themeLl == null) {
        break missingId;
      }

      id = R.id.timer;
      LinearLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.txtdate;
      TextView txtdate = ViewBindings.findChildViewById(rootView, id);
      if (txtdate == null) {
        break missingId;
      }

      id = R.id.txtday;
      TextView txtday = ViewBindings.findChildViewById(rootView, id);
      if (txtday == null) {
        break missingId;
      }

      // Every child is non-null by this point. The cast of rootView is the last check and fails
      // with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, alarm, alarmList, background,
          bottomLl, clockLl, divider, divider2, mainLayout, setting, stopwatch, subTheme,
          textClock1, textClock2, textClock3, theme, themeLl, timer, txtdate, txtday);
    }
    // id still holds the view that failed, for example R.id.theme if every view before it was
    // found. getResourceName maps it to package:id/theme for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
