/*
 * Opens the permission settings from the settings screen, then dismisses the dialog that holds the
 * button. Unlike FirstRunDialogClickListener, it writes no preference flag first.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.alarm.SystemUtils;
import com.quatadex.displaycl.activity.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsDialogClickListener implements View.OnClickListener {
    public final SettingsActivity activity; public final Dialog dialog;
    public SettingsDialogClickListener(SettingsActivity activity, Dialog dialog) { this.activity = activity; this.dialog = dialog; }
    @Override public void onClick(View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0"); Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // The settings screen is launched before dismiss, so the dialog closes after the launch
        // request is made.
        SystemUtils.openPermissionSettings(activity);
        dialog.dismiss();
    }
}
