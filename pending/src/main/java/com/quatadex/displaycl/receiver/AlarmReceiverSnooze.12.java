package com.quatadex.displaycl.receiver;

import notifications.NotificationSink;

import android.app.Notification;
import android.content.BroadcastReceiver;

public class AlarmReceiverSnooze extends BroadcastReceiver {

    // Passes the notification to the handler when the state check is negative.
    public static void sendSnoozeNotification(Object handler,
            Object notification) {
        // Zero posts nothing; arguments of the wrong type throw ClassCastException at the casts
        // below.
        if (SnoozeState.value()
                < 0) {
            ((NotificationSink) handler).post((Notification) notification);
        }
    }
}
