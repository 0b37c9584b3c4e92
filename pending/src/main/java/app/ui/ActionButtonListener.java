package app.ui;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.AlertDialog;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.AddEditAlarmActivity;
import com.quatadex.displaycl.activity.MainActivity;
import com.quatadex.displaycl.dialog.FinishTimerDialog;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import ib.DeleteAlarmTarget;
import qe.Intrinsics;
import t3.PermissionUtils;

/**
 * One click handler for five uses. type fixes what object must be: 0 AddEditAlarmActivity, 1
 * MainActivity, 2 FinishTimerDialog, 3 l_2, any other value DeleteAlarmTarget.
 */
public final class ActionButtonListener implements View.OnClickListener {
    public final Object object;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                AddEditAlarmActivity addEditActivity = (AddEditAlarmActivity) this.object;
                int i = AddEditAlarmActivity.CLASS_INIT;
                Intrinsics.f(addEditActivity, "this$0");
                // Confirmation before deleting. The builder gets the delete title and content
                // strings, a yes label wired to AlarmRemovedClickListener and a no label wired to
                // DismissDialogListener.
                AlertDialog.Builder builder = new AlertDialog.Builder(addEditActivity, R.style.DeleteAlarmDialogTheme);
                builder.a.d = builder.a.a.getText(R.string.delete_dialog_title);
                builder.a.f = builder.a.a.getText(R.string.delete_dialog_content);
                AlarmRemovedClickListener alarmRemovedClickListener = new AlarmRemovedClickListener(addEditActivity);
                AlertController.AlertParams params = builder.a;
                params.g = params.a.getText(R.string.yes);
                builder.a.h = alarmRemovedClickListener;
                DismissDialogListener dismissDialogListener = new DismissDialogListener();
                AlertController.AlertParams params2 = builder.a;
                params2.i = params2.a.getText(R.string.no);
                builder.a.j = dismissDialogListener;
                builder.a().show();
                break;

            case 1:
                MainActivity mainActivity = (MainActivity) this.object;
                int i2 = MainActivity.CLASS_INIT;
                Intrinsics.f(mainActivity, "this$0");
                // Storage access is settled before the notification check. When storage is already
                // granted the check runs at once; otherwise it is handed to the storage request.
                NotificationPermissionCheck permissionCheck = new NotificationPermissionCheck(mainActivity);
                // API 33 and up asks for READ_MEDIA_AUDIO; older versions ask for
                // READ_EXTERNAL_STORAGE.
                if (!PermissionUtils.hasPermissions(mainActivity, new String[]{Build.VERSION.SDK_INT >= 33 ? "android.permission.READ_MEDIA_AUDIO" : "android.permission.READ_EXTERNAL_STORAGE"})) {
                    MultiplePermissionsRequester multiplePermissionsRequester = mainActivity.storagePermissionRequester;
                    // With no storage requester set, the click does nothing: no request and no
                    // alarm screen.
                    if (multiplePermissionsRequester != null) {
                        PermissionUtils.requestWithRationale(mainActivity, multiplePermissionsRequester, R.string.permission_storage_desc, new ShowStoragePermissionToast(mainActivity), new InvokeActionRunnable(permissionCheck));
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
                int i3 = FinishTimerDialog.CLASS_INIT;
                Intrinsics.f(finishTimerDialog, "this$0");
                FinishTimerDialog.OnActionListener listener = finishTimerDialog.listener;
                // With no listener set, the click is ignored.
                if (listener != null) {
                    listener.onAction();
                    break;
                } else {
                    break;
                }
            case 3:
                ((com.google.android.material.textfield.l_2) this.object).u();
                break;
            default:
                DeleteAlarmTarget deleteAlarmTarget = (DeleteAlarmTarget) this.object;
                int i4 = DeleteAlarmTarget.CLASS_INIT;
                Intrinsics.f(deleteAlarmTarget, "this$0");
                deleteAlarmTarget.action.invoke();
                break;
            }
    }

    public ActionButtonListener(Object obj, int i) {
        this.type = i;
        this.object = obj;
    }
}
