package app.ui;

import android.content.DialogInterface;

import com.quatadex.displaycl.activity.AddEditAlarmActivity;

/**
 * Closes the dialog whatever button was pressed.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        int ZERO = AddEditAlarmActivity.ZERO;
        dialog.dismiss();
    }
}
