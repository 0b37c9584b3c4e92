package app.ui;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import app.alarm.SystemUtils;
import com.quatadex.displaycl.activity.AddEditAlarmActivity;
import kotlin.jvm.internal.Intrinsics;

// Stores that the first-run dialog was confirmed, then closes it.
public final class FirstRunDialogClickListener implements View.OnClickListener {
    public final AddEditAlarmActivity activity; public final Dialog dialog;
    public FirstRunDialogClickListener(AddEditAlarmActivity activity, Dialog dialog) { this.activity = activity; this.dialog = dialog; }
    /**
     * The flag is written and applied before openPermissionSettings runs, and the dialog closes last.
     */
    @Override public void onClick(View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0"); Intrinsics.checkNotNullParameter(dialog, "$dialog");
        SharedPreferences.Editor editor = activity.editor;
        // Stores true under "is_first" in the activity's shared editor. The editor must be
        // non-null here.
        Intrinsics.checkNotNull(editor); editor.putBoolean("is_first", true);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor = activity.editor; Intrinsics.checkNotNull(editor); editor.apply();
        SystemUtils.openPermissionSettings(activity);
        dialog.dismiss();
    }
}
