/*
 * Gives the stopwatch screen typed access to its views. The inflate overloads build the
 * activity_stop_watch layout and pass its root to bind, which checks each of the sixteen child
 * views by id before the private constructor stores them. Every field here is required, so any
 * binding that exists holds a non-null reference for each one. The root is kept private and
 * reached only through getRoot.
 */
package com.quatadex.displaycl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatadex.displaycl.R;

public final class ActivityStopWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyNotesViewlap;

  @NonNull
  public final TextView laptxtview;

  @NonNull
  public final FrameLayout laptxtviewLl;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layouttimer;

  @NonNull
  public final LinearLayout llLap;

  @NonNull
  public final LinearLayout llTimer;

  @NonNull
  public final TextView remainingtime;

  @NonNull
  public final TextView resetbtn;

  @NonNull
  public final FrameLayout resetbtnLl;

  @NonNull
  public final RecyclerView rvLaps;

  @NonNull
  public final TextView startstopbtn;

  @NonNull
  public final FrameLayout startstopbtnLl;

  @NonNull
  public final TextView timertextview;

  @NonNull
  public final TextView txtcancel;

  @NonNull
  public final TextView txtheader;

  /**
   * Only bind calls this, after all sixteen lookups succeed, so no argument here is ever null.
   */
  private ActivityStopWatchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyNotesViewlap, @NonNull TextView laptxtview,
      @NonNull FrameLayout laptxtviewLl, @NonNull LinearLayout layoutMain,
      @NonNull LinearLayout layouttimer, @NonNull LinearLayout llLap, @NonNull LinearLayout llTimer,
      @NonNull TextView remainingtime, @NonNull TextView resetbtn,
      @NonNull FrameLayout resetbtnLl, @NonNull RecyclerView rvLaps, @NonNull TextView startstopbtn,
      @NonNull FrameLayout startstopbtnLl, @NonNull TextView timertextview,
      @NonNull TextView txtcancel, @NonNull TextView txtheader) {
    this.rootView = rootView;
    this.emptyNotesViewlap = emptyNotesViewlap;
    this.laptxtview = laptxtview;
    this.laptxtviewLl = laptxtviewLl;
    this.layoutMain = layoutMain;
    this.layouttimer = layouttimer;
    this.llLap = llLap;
    this.llTimer = llTimer;
    this.remainingtime = remainingtime;
    this.resetbtn = resetbtn;
    this.resetbtnLl = resetbtnLl;
    this.rvLaps = rvLaps;
    this.startstopbtn = startstopbtn;
    this.startstopbtnLl = startstopbtnLl;
    this.timertextview = timertextview;
    this.txtcancel = txtcancel;
    this.txtheader = txtheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStopWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is built without a container's layout params and left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStopWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because true would make the inflater
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_stop_watch, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflating keeps root pointing at the layout itself; this branch
      // needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStopWatchBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, for the error message.
    int id;
    // Lookups run in field order, and the first null breaks out to the throw with id holding that
    // view. For example, if resetbtn and resetbtnLl were both missing, the break happens at
    // resetbtn and the later lookups never run, so the message names resetbtn only.
    missingId: {
      id = R.id.empty_notes_viewlap;
      TextView emptyNotesViewlap = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotesViewlap == null) {
        break missingId;
      }

      id = R.id.laptxtview;
      TextView laptxtview = ViewBindings.findChildViewById(rootView, id);
      if (laptxtview == null) {
        break missingId;
      }

      id = R.id.laptxtview_ll;
      FrameLayout laptxtviewLl = ViewBindings.findChildViewById(rootView, id);
      if (laptxtviewLl == null) {
        break missingId;
      }

      id = R.id.layout_main;
      LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layouttimer;
      LinearLayout layouttimer = ViewBindings.findChildViewById(rootView, id);
      if (layouttimer == null) {
        break missingId;
      }

      id = R.id.ll_lap;
      LinearLayout llLap = ViewBindings.findChildViewById(rootView, id);
      if (llLap == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.remainingtime;
      TextView remainingtime = ViewBindings.findChildViewById(rootView, id);
      if (remainingtime == null) {
        break missingId;
      }

      id = R.id.resetbtn;
      TextView resetbtn = ViewBindings.findChildViewById(rootView, id);
      if (resetbtn == null) {
        break missingId;
      }

      id = R.id.resetbtn_ll;
      FrameLayout resetbtnLl = ViewBindings.findChildViewById(rootView, id);
      if (resetbtnLl == null) {
        break missingId;
      }

      id = R.id.rvLaps;
      // findChildViewById returns a generic type inferred from this assignment. A view with this
      // id that is not a RecyclerView therefore fails with a ClassCastException here rather than
      // giving a null result.
      RecyclerView rvLaps = ViewBindings.findChildViewById(rootView, id);
      if (rvLaps == null) {
        break missingId;
      }

      id = R.id.startstopbtn;
      TextView startstopbtn = ViewBindings.findChildViewById(rootView, id);
      if (startstopbtn == null) {
        break missingId;
      }

      id = R.id.startstopbtn_ll;
      FrameLayout startstopbtnLl = ViewBindings.findChildViewById(rootView, id);
      if (startstopbtnLl == null) {
        break missingId;
      }

      id = R.id.timertextview;
      TextView timertextview = ViewBindings.findChildViewById(rootView, id);
      if (timertextview == null) {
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

      // Casting the root requires activity_stop_watch to have a LinearLayout at its top; any other
      // root type throws here.
      return new ActivityStopWatchBinding((LinearLayout) rootView, emptyNotesViewlap, laptxtview,
          laptxtviewLl, layoutMain, layouttimer, llLap, llTimer, remainingtime, resetbtn,
          resetbtnLl, rvLaps, startstopbtn, startstopbtnLl, timertextview, txtcancel, txtheader);
    }
    // Only reached through a break; getResourceName turns id into its full package-qualified name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
