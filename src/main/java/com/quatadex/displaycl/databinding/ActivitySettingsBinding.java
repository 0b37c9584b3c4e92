/*
 * Gives the settings screen typed access to its views. Both inflate overloads build the
 * activity_settings layout and hand its root to bind. bind looks up each child view by id and
 * passes the results to the private constructor. A required view that is absent stops bind with an
 * exception naming it, so a binding object exists only once every required view was found. The
 * fields are final and set once, which ties each instance to the single view tree it was built
 * from.
 */
package com.quatadex.displaycl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatadex.displaycl.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ToggleButton dispseconds;

  @NonNull
  public final View divider;

  /**
   * The only field that may be null. bind stores whatever the gototheme lookup returns without
   * checking it, so callers must null-check before use.
   */
  @Nullable
  public final LinearLayout gototheme;

  @NonNull
  public final ToggleButton hourclock;

  @NonNull
  public final LinearLayout llMiuiPermission;

  @NonNull
  public final LinearLayout llPrivacypolicy;

  @NonNull
  public final LinearLayout llRateus;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView txtheader;

  /**
   * Private, so bind is the only way to create an instance.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ToggleButton dispseconds,
      @NonNull View divider, @Nullable LinearLayout gototheme, @NonNull ToggleButton hourclock,
      @NonNull LinearLayout llMiuiPermission, @NonNull LinearLayout llPrivacypolicy,
      @NonNull LinearLayout llRateus, @NonNull LinearLayout llShare, @NonNull TextView tvBack,
      @NonNull TextView txtheader) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.dispseconds = dispseconds;
    this.divider = divider;
    this.gototheme = gototheme;
    this.hourclock = hourclock;
    this.llMiuiPermission = llMiuiPermission;
    this.llPrivacypolicy = llPrivacypolicy;
    this.llRateus = llRateus;
    this.llShare = llShare;
    this.tvBack = tvBack;
    this.txtheader = txtheader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so the inflater can derive layout params from it, yet attachToRoot is
    // always false. With true, the inflater would return the parent instead of the layout root, so
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // id holds the last required view looked up, for the error message.
    int id;
    // Each failed lookup breaks out to the throw below with id still naming that view, and only a
    // full pass reaches the return. Lookups stop at the first miss in this order, so if
    // dispseconds and hourclock were both absent the message names dispseconds alone.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.dispseconds;
      ToggleButton dispseconds = ViewBindings.findChildViewById(rootView, id);
      if (dispseconds == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants.
      LinearLayout gototheme = ViewBindings.findChildViewById(rootView, R.id.gototheme);

      id = R.id.hourclock;
      ToggleButton hourclock = ViewBindings.findChildViewById(rootView, id);
      if (hourclock == null) {
        break missingId;
      }

      id = R.id.ll_miui_permission;
      LinearLayout llMiuiPermission = ViewBindings.findChildViewById(rootView, id);
      if (llMiuiPermission == null) {
        break missingId;
      }

      id = R.id.ll_privacypolicy;
      LinearLayout llPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.ll_rateus;
      LinearLayout llRateus = ViewBindings.findChildViewById(rootView, id);
      if (llRateus == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.txtheader;
      TextView txtheader = ViewBindings.findChildViewById(rootView, id);
      if (txtheader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type ends in a
      // ClassCastException instead of the missing-view error.
      return new ActivitySettingsBinding((LinearLayout) rootView, adViewContainer, dispseconds,
          divider, gototheme, hourclock, llMiuiPermission, llPrivacypolicy, llRateus, llShare,
          tvBack, txtheader);
    }
    // Converts the numeric id into its full resource name. gototheme never gets here because its
    // lookup leaves id unchanged and never breaks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
