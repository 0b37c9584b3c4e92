/*
 * On a click with a loaded alarm, marks the activity dismissed, cancels the snooze, removes the
 * helper's notification, disables the alarm, stores its id in preferences and finishes the
 * activity. With a null alarm the click does nothing and the screen stays open.
 */
package app.ui;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.quatadex.displaycl.activity.AlarmNotificationActivity;
import com.quatadex.displaycl.model.Alarm;
import com.quatadex.displaycl.utils.ClockNotificationHelper;

import kotlin.jvm.internal.Intrinsics;

// Dismisses the ringing alarm, removes its notification and remembers the dismissed alarm id.
public final class DismissAlarmClickListener implements View.OnClickListener {
    public final AlarmNotificationActivity activity;
    public DismissAlarmClickListener(AlarmNotificationActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Alarm alarm = activity.alarm;
        if (alarm != null) {
            activity.isDismissed = true;
            // The cast keeps only the low 32 bits of the long alarm id for the snooze call.
            AlarmNotificationActivity.cancelSnoozeAlarm(activity, (int) alarm.id);
            ClockNotificationHelper notificationHelper = activity.notificationHelper;
            // Without a helper the notification stays, but the rest of the dismissal still runs.
            if (notificationHelper != null) {
                ((NotificationManager) notificationHelper.context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(ClockNotificationHelper.NOTIFICATION_ID);
            }
            // The flag is set on the activity's alarm object; no save call follows in this method.
            alarm.enabled = false;
            // Only the last dismissed id is kept, because each dismissal overwrites the key.
            SharedPreferences.Editor editor = activity.getSharedPreferences("PREF_ALARMDISMISS", Context.MODE_PRIVATE).edit();
            editor.putLong("KEY_ISALARMDISMISSED", alarm.id);
            editor.apply();
            // apply() writes in the background, so finish() does not wait for the preference
            // write.
            activity.finish();
        }
    }
}
