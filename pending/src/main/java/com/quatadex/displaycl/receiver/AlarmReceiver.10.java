package com.quatadex.displaycl.receiver;

import notification.NotificationHolder;

import android.app.Notification;
import android.content.BroadcastReceiver;

public class AlarmReceiver extends BroadcastReceiver {

    // Returns the notification carried by the given holder while the flag is negative, else null.
    public static Notification findNotification(Object obj) {
        // Only a negative flag triggers the cast; then a non-holder obj throws ClassCastException.
        return ReceiverFlags.current()
                < 0 ? ((NotificationHolder) obj).getNotification() : null;
    }
}
