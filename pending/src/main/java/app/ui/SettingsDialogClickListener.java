package app.ui;

import android.app.Dialog;
import android.view.View;

import app.alarm.StringResourceUtils;
import com.quatadex.displaycl.activity.SettingsActivity;

/**
 * Same confirm-then-dismiss order as the first-run dialog.
 */
public final class SettingsDialogClickListener implements View.OnClickListener {
    public final SettingsActivity activity; public final Dialog dialog;
    public SettingsDialogClickListener(SettingsActivity activity, Dialog dialog) { this.activity = activity; this.dialog = dialog; }
    @Override public void onClick(View v) {
        int INITIAL_VALUE = SettingsActivity.INITIAL_VALUE;
        qe.k_2.f(activity, "this$0"); qe.k_2.f(dialog, "$dialog");
        // Nothing is written to preferences before this call.
        StringResourceUtils.handleConfirm(activity);
        dialog.dismiss();
    }
}
