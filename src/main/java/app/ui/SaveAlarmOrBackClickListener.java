/*
 * Type 0 is the alarm editor's save button. It checks overlay permission, then exact-alarm
 * permission, and saves only when both are held, stopping at the first missing one. Type 1 sends
 * the timer screen back through its back-press dispatcher, so registered back callbacks still run.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.quatadex.displaycl.activity.AddEditAlarmActivity;
import com.quatadex.displaycl.activity.TimerActivity;

import com.zipoapps.premiumhelper.PremiumHelper;
import kotlin.jvm.internal.Intrinsics;
import app.alarm.AlarmUtils;

/**
 * One click handler for two uses. type fixes what object must be: 0 AddEditAlarmActivity, 1
 * TimerActivity.
 */
public final class SaveAlarmOrBackClickListener implements View.OnClickListener {
    public final Object object;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                AddEditAlarmActivity addEditActivity = (AddEditAlarmActivity) this.object;
                Intrinsics.checkNotNullParameter(addEditActivity, "this$0");
                // Missing overlay permission opens the system overlay settings for this package;
                // nothing is saved, and the user must click again after returning.
                if (!Settings.canDrawOverlays(addEditActivity)) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + addEditActivity.getPackageName()));
                    PremiumHelper.getInstance().ignoreNextAppStart();
                    // 222 is the request code that this settings screen's result arrives with in
                    // onActivityResult.
                    addEditActivity.startActivityForResult(intent, 222);
                } else if (!AlarmUtils.canScheduleExactAlarms(addEditActivity)) {
                    // Overlay access is held but exact alarms are not, so a dialog is shown
                    // instead of saving.
                    AlarmUtils.showPermissionDialog(addEditActivity);
                } else {
                    addEditActivity.saveAlarm();
                }
                break;

            case 1:
                TimerActivity timerActivity = (TimerActivity) this.object;
                Intrinsics.checkNotNullParameter(timerActivity, "this$0");
                timerActivity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }
    }

    public SaveAlarmOrBackClickListener(Object object, int type) {
        this.type = type;
        this.object = object;
    }
}
