/*
 * Binds the dialog_addlabel layout, whose root is a CardView. The layout holds cancel and OK
 * containers, an EditText for the label and a text field. inflate creates the tree and then runs
 * bind. bind looks up the four children in order and fails on the first one missing, naming its ID
 * in the exception.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quatadex.displaycl.R;

/**
 * One instance wraps one inflated dialog. The editAlarmLabel field gives callers direct access to
 * the text entered.
 */
public final class DialogAddlabelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout dialogCancel;

  @NonNull
  public final LinearLayout dialogOk;

  @NonNull
  public final EditText editAlarmLabel;

  @NonNull
  public final TextView txtDialog;

  private DialogAddlabelBinding(@NonNull CardView rootView, @NonNull LinearLayout dialogCancel,
      @NonNull LinearLayout dialogOk, @NonNull EditText editAlarmLabel,
      @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.editAlarmLabel = editAlarmLabel;
    this.txtDialog = txtDialog;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddlabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached dialog view with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddlabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the CardView root, which bind needs,
    // not the parent.
    View root = inflater.inflate(R.layout.dialog_addlabel, parent, false);
    // Adding to the parent happens only on request and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddlabelBinding bind(@NonNull View rootView) {
    // After a break, id names the child that could not be found.
    int id;
    missingId: {
      id = R.id.dialog_cancel;
      LinearLayout dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      LinearLayout dialogOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.edit_alarm_label;
      EditText editAlarmLabel = ViewBindings.findChildViewById(rootView, id);
      if (editAlarmLabel == null) {
        break missingId;
      }

      id = R.id.txt_dialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // The root is cast to CardView, so the layout's top element must be one.
      return new DialogAddlabelBinding((CardView) rootView, dialogCancel, dialogOk, editAlarmLabel,
          txtDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
