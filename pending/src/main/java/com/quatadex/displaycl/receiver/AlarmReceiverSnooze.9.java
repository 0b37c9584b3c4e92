package com.quatadex.displaycl.receiver;
import notifications.NotificationHolder;

import android.app.Notification;
import android.content.BroadcastReceiver;

public class AlarmReceiverSnooze extends BroadcastReceiver {

    // The holder's notification is handed out only while the gate state is not positive.
    public static Notification notificationOf(Object obj) {
        // obj is only cast when the gate passes, so otherwise any value, even null, returns null.
        return NotificationGate.state()
                <= 0 ? ((NotificationHolder) obj).notification : null;
    }
}
