package app.ui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.quatadex.displaycl.activity.AlarmNotificationActivity;
import com.quatadex.displaycl.model.Alarm;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 needs an AlarmNotificationActivity and snoozes the ringing alarm. The cast throws on
 * click if the kind does not match.
 */
public final class SnoozeClickListener implements View.OnClickListener {
    public final int kind;  // 0=AlarmNotificationActivity snooze
    public final AppCompatActivity activity;
    public SnoozeClickListener(AppCompatActivity activity, int kind) { this.kind = kind; this.activity = activity; }
    @Override public void onClick(View v) {
        switch (kind) {
            case 0: { AlarmNotificationActivity notificationActivity = (AlarmNotificationActivity) activity;
                Intrinsics.checkNotNullParameter(notificationActivity, "this$0");
                Alarm alarm = notificationActivity.alarm;
                if (alarm != null) {
                    // isSnoozed is set before the length check, so it stays true even when snooze
                    // is not called.
                    notificationActivity.isSnoozed = true;
                    int snoozeTime = alarm.snoozeTime;
                    // only the offered snooze lengths are accepted
                    if (snoozeTime==1||snoozeTime==5||snoozeTime==10||snoozeTime==15||snoozeTime==20) notificationActivity.snooze(snoozeTime);
                }
                break;
                }
        }
    }
}
