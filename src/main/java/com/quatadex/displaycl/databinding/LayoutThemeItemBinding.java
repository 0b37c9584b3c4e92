/*
 * Binds the layout_theme_item layout, which has a CardView root and eleven children: three
 * ImageViews, a LinearLayout container and seven text views. inflate produces the tree and then
 * calls bind. bind looks up the children in a set order and builds the binding only if all are
 * present. The first absent child stops the search and is named in an exception.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatadex.displaycl.R;

/**
 * Each public final field points into one inflated theme item and is assigned once in the
 * constructor.
 */
public final class LayoutThemeItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView border;

  @NonNull
  public final ImageView borderCheck;

  @NonNull
  public final LinearLayout clockLl;

  @NonNull
  public final TextView digitalclock1;

  @NonNull
  public final TextView digitalclock2;

  @NonNull
  public final TextView digitalclock3;

  @NonNull
  public final TextView divider;

  @NonNull
  public final TextView divider2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtdate;

  @NonNull
  public final TextView txtday;

  /**
   * The parameter order matches the field order, and bind passes its lookups in the same order.
   */
  private LayoutThemeItemBinding(@NonNull CardView rootView, @NonNull ImageView border,
      @NonNull ImageView borderCheck, @NonNull LinearLayout clockLl,
      @NonNull TextView digitalclock1, @NonNull TextView digitalclock2,
      @NonNull TextView digitalclock3, @NonNull TextView divider, @NonNull TextView divider2,
      @NonNull ImageView imageView, @NonNull TextView txtdate, @NonNull TextView txtday) {
    this.rootView = rootView;
    this.border = border;
    this.borderCheck = borderCheck;
    this.clockLl = clockLl;
    this.digitalclock1 = digitalclock1;
    this.digitalclock2 = digitalclock2;
    this.digitalclock3 = digitalclock3;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageView = imageView;
    this.txtdate = txtdate;
    this.txtday = txtday;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the card starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the CardView root. The parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_theme_item, parent, false);
    // Manual attachment runs only when requested and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThemeItemBinding bind(@NonNull View rootView) {
    // Keeps the ID most recently tried, so the code after the block can report which view failed.
    int id;
    missingId: {
      // The order of these eleven lookups decides which ID is reported when more than one is
      // missing. For example, if border and txtday were both absent, only border would be named.
      id = R.id.border;
      ImageView border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.border_check;
      ImageView borderCheck = ViewBindings.findChildViewById(rootView, id);
      if (borderCheck == null) {
        break missingId;
      }

      id = R.id.clock_ll;
      LinearLayout clockLl = ViewBindings.findChildViewById(rootView, id);
      if (clockLl == null) {
        break missingId;
      }

      id = R.id.digitalclock1;
      TextView digitalclock1 = ViewBindings.findChildViewById(rootView, id);
      if (digitalclock1 == null) {
        break missingId;
      }

      id = R.id.digitalclock2;
      TextView digitalclock2 = ViewBindings.findChildViewById(rootView, id);
      if (digitalclock2 == null) {
        break missingId;
      }

      id = R.id.digitalclock3;
      TextView digitalclock3 = ViewBindings.findChildViewById(rootView, id);
      if (digitalclock3 == null) {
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // All eleven children were found. The root must be a CardView for this cast to succeed.
      return new LayoutThemeItemBinding((CardView) rootView, border, borderCheck, clockLl,
          digitalclock1, digitalclock2, digitalclock3, divider, divider2, imageView, txtdate,
          txtday);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the full resource name, e.g. "com.quatadex.displaycl:id/txtday".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
