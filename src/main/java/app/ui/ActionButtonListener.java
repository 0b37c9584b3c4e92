/*
 * Handles a click in one of three ways chosen by type, casting object to the matching screen. Type
 * 0 asks before deleting an alarm. Type 1 checks storage access, then notification access, then
 * opens the alarm screen. Type 2 passes the click to a dialog's listener. The storage step hands a
 * NotificationPermissionCheck on as its follow-up, and when storage access is already held that
 * check runs at once. Type values outside 0 to 2 match no case and do nothing.
 */
package app.ui;

import android.Manifest;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.AddEditAlarmActivity;
import com.quatadex.displaycl.activity.MainActivity;
import com.quatadex.displaycl.dialog.FinishTimerDialog;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import kotlin.jvm.internal.Intrinsics;
import permissions.PermissionUtils;

/**
 * One click handler for three uses. type fixes what object must be: 0 AddEditAlarmActivity, 1
 * MainActivity, 2 FinishTimerDialog.
 */
public final class ActionButtonListener implements View.OnClickListener {
    public final Object object;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                AddEditAlarmActivity addEditActivity = (AddEditAlarmActivity) this.object;
                Intrinsics.checkNotNullParameter(addEditActivity, "this$0");
                // Nothing is deleted on this click; the yes button's handler is built with the
                // activity and does the follow-up work.
                AlertDialog.Builder builder = new AlertDialog.Builder(addEditActivity, R.style.DeleteAlarmDialogTheme);
                builder.setTitle(R.string.delete_dialog_title);
                builder.setMessage(R.string.delete_dialog_content);
                builder.setPositiveButton(R.string.yes, new AlarmRemovedClickListener(addEditActivity));
                builder.setNegativeButton(R.string.no, new DismissDialogListener());
                builder.create().show();
                break;

            case 1:
                MainActivity mainActivity = (MainActivity) this.object;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                NotificationPermissionCheck permissionCheck = new NotificationPermissionCheck(mainActivity);
                // From API level 33 the audio media permission is checked, and on older releases
                // the external storage read permission; the array holds exactly one entry.
                if (!PermissionUtils.hasPermissions(mainActivity, new String[]{Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE})) {
                    MultiplePermissionsRequester multiplePermissionsRequester = mainActivity.storagePermissionRequester;
                    // A null storagePermissionRequester drops the click silently: no request, no
                    // toast and no notification check.
                    if (multiplePermissionsRequester != null) {
                        // The toast and the wrapped permissionCheck are handed to
                        // requestWithRationale, which decides when each of them runs.
                        PermissionUtils.requestWithRationale(mainActivity, multiplePermissionsRequester, R.string.permission_storage_desc, new ShowStoragePermissionToast(mainActivity), new NotificationPermissionCheckInvoker(permissionCheck));
                        break;
                    } else {
                        break;
                    }
                } else {
                    permissionCheck.invoke();
                    break;
                }
            case 2:
                FinishTimerDialog finishTimerDialog = (FinishTimerDialog) this.object;
                Intrinsics.checkNotNullParameter(finishTimerDialog, "this$0");
                FinishTimerDialog.OnActionListener listener = finishTimerDialog.listener;
                // A dialog with no listener set ignores the click.
                if (listener != null) {
                    listener.onAction();
                    break;
                } else {
                    break;
                }
            }
    }

    /**
     * type and object must agree; a mismatch throws ClassCastException on click, and a null object
     * fails checkNotNullParameter.
     */
    public ActionButtonListener(Object object, int type) {
        this.type = type;
        this.object = object;
    }
}
