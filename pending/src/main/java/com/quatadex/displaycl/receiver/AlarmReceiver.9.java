package com.quatadex.displaycl.receiver;

import compat.NotificationHolder;

import android.app.Notification;
import android.content.BroadcastReceiver;

public class AlarmReceiver extends BroadcastReceiver {
    // Returns the notification carried by the holder while the receiver state is active, else null.
    public static Notification notificationOf(Object o) {
        // At level zero or below, o is never cast; otherwise it must be a non-null
        // NotificationHolder.
        return ReceiverState.notificationLevel() > 0 ? ((NotificationHolder) o).notification : null;
    }
}
