package com.quatadex.displaycl.receiver;

import notification.NotificationHolder;
import android.content.BroadcastReceiver;

public class AlarmReceiver extends BroadcastReceiver {

    // Forwards the update to the holder only while the guard reports pending work.
    public static void dispatch(Object target, int value, boolean flag) {
        // Target must be a NotificationHolder or the cast throws; zero pending means nothing
        // happens.
        if (Guard.pendingCount() > 0) {
            ((NotificationHolder) target).update(value, flag);
        }
    }
}
