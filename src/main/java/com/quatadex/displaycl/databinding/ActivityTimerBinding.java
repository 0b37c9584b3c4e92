/*
 * Gives the timer screen typed access to the twenty-one views of the activity_timer layout,
 * including three NumberPicker widgets from the com.shawnlin.numberpicker library. inflate builds
 * the layout and hands its root to bind. bind looks up each view by id in a fixed order, throws on
 * the first that is absent, and otherwise passes all of them to the private constructor. Every
 * view is required, so a binding exists only when the whole layout matched. The fields are final
 * and tied to that one view tree, with the root reachable through getRoot.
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
import com.shawnlin.numberpicker.NumberPicker;

public final class ActivityTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyNotesView;

  /**
   * Held as a TextView, as is each imageView field without the Ll suffix; the matching FrameLayout
   * field holds the view under the _ll id.
   */
  @NonNull
  public final TextView imageViewReset;

  @NonNull
  public final FrameLayout imageViewResetLl;

  @NonNull
  public final TextView imageViewStartStop;

  @NonNull
  public final FrameLayout imageViewStartStopLl;

  @NonNull
  public final TextView imageViewchangetime;

  @NonNull
  public final FrameLayout imageViewchangetimeLl;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final LinearLayout layouttimer;

  @NonNull
  public final LinearLayout llSettimer;

  @NonNull
  public final LinearLayout llTimer;

  /**
   * One of three pickers, with npMinute and npSeconds, whose type comes from the imported library
   * rather than android.widget.
   */
  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  @NonNull
  public final NumberPicker npSeconds;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewDivider;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView txtcancel;

  @NonNull
  public final TextView txtheader;

  /**
   * Private; bind is its only caller and passes it views already checked to be non-null.
   */
  private ActivityTimerBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyNotesView,
      @NonNull TextView imageViewReset, @NonNull FrameLayout imageViewResetLl,
      @NonNull TextView imageViewStartStop, @NonNull FrameLayout imageViewStartStopLl,
      @NonNull TextView imageViewchangetime, @NonNull FrameLayout imageViewchangetimeLl,
      @NonNull LinearLayout layoutMain, @NonNull LinearLayout layouttimer,
      @NonNull LinearLayout llSettimer, @NonNull LinearLayout llTimer, @NonNull NumberPicker npHour,
      @NonNull NumberPicker npMinute, @NonNull NumberPicker npSeconds,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewDivider,
      @NonNull TextView tvHours, @NonNull TextView tvMin, @NonNull TextView tvSec,
      @NonNull TextView txtcancel, @NonNull TextView txtheader) {
    this.rootView = rootView;
    this.emptyNotesView = emptyNotesView;
    this.imageViewReset = imageViewReset;
    this.imageViewResetLl = imageViewResetLl;
    this.imageViewStartStop = imageViewStartStop;
    this.imageViewStartStopLl = imageViewStartStopLl;
    this.imageViewchangetime = imageViewchangetime;
    this.imageViewchangetimeLl = imageViewchangetimeLl;
    this.layoutMain = layoutMain;
    this.layouttimer = layouttimer;
    this.llSettimer = llSettimer;
    this.llTimer = llTimer;
    this.npHour = npHour;
    this.npMinute = npMinute;
    this.npSeconds = npSeconds;
    this.recyclerView = recyclerView;
    this.textViewDivider = textViewDivider;
    this.tvHours = tvHours;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
    this.txtcancel = txtcancel;
    this.txtheader = txtheader;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout without a parent, so it has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: passing true would make the inflater return parent
    // instead of the layout root, and bind must receive the root.
    View root = inflater.inflate(R.layout.activity_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTimerBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, for the error message.
    int id;
    // Each failed lookup breaks out with id still set to that view. With npMinute missing, the
    // twelve earlier lookups have already succeeded, the break happens at np_minute, and the
    // remaining eight views are never searched, so the message names np_minute only.
    missingId: {
      id = R.id.empty_notes_view;
      TextView emptyNotesView = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotesView == null) {
        break missingId;
      }

      id = R.id.imageViewReset;
      TextView imageViewReset = ViewBindings.findChildViewById(rootView, id);
      if (imageViewReset == null) {
        break missingId;
      }

      id = R.id.imageViewReset_ll;
      FrameLayout imageViewResetLl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewResetLl == null) {
        break missingId;
      }

      id = R.id.imageViewStartStop;
      TextView imageViewStartStop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartStop == null) {
        break missingId;
      }

      id = R.id.imageViewStartStop_ll;
      FrameLayout imageViewStartStopLl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStartStopLl == null) {
        break missingId;
      }

      id = R.id.imageViewchangetime;
      TextView imageViewchangetime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewchangetime == null) {
        break missingId;
      }

      id = R.id.imageViewchangetime_ll;
      FrameLayout imageViewchangetimeLl = ViewBindings.findChildViewById(rootView, id);
      if (imageViewchangetimeLl == null) {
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

      id = R.id.ll_settimer;
      LinearLayout llSettimer = ViewBindings.findChildViewById(rootView, id);
      if (llSettimer == null) {
        break missingId;
      }

      id = R.id.ll_timer;
      LinearLayout llTimer = ViewBindings.findChildViewById(rootView, id);
      if (llTimer == null) {
        break missingId;
      }

      id = R.id.np_hour;
      // The result type is inferred from this assignment. A view with id np_hour that is not this
      // NumberPicker class therefore fails with a ClassCastException here, not with the
      // missing-view message.
      NumberPicker npHour = ViewBindings.findChildViewById(rootView, id);
      if (npHour == null) {
        break missingId;
      }

      id = R.id.np_minute;
      NumberPicker npMinute = ViewBindings.findChildViewById(rootView, id);
      if (npMinute == null) {
        break missingId;
      }

      id = R.id.np_seconds;
      NumberPicker npSeconds = ViewBindings.findChildViewById(rootView, id);
      if (npSeconds == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView_divider;
      TextView textViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (textViewDivider == null) {
        break missingId;
      }

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvSec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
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

      // Reached only when all twenty-one lookups returned views; the cast needs the layout's root
      // to be a LinearLayout.
      return new ActivityTimerBinding((LinearLayout) rootView, emptyNotesView, imageViewReset,
          imageViewResetLl, imageViewStartStop, imageViewStartStopLl, imageViewchangetime,
          imageViewchangetimeLl, layoutMain, layouttimer, llSettimer, llTimer, npHour, npMinute,
          npSeconds, recyclerView, textViewDivider, tvHours, tvMin, tvSec, txtcancel, txtheader);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is appended
    // to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
