package com.quatadex.displaycl.receiver;

import builder.NotificationBuilder;

import android.app.Notification;
import android.content.BroadcastReceiver;

public class AlarmReceiverSnooze extends BroadcastReceiver {

    // Builds the target's notification only while the current status is negative; otherwise null.
    public static Notification notificationFor(Object target) {
        // The target is cast only when the status is negative, so a non-builder target then throws
        // ClassCastException.
        return key.computeStatus()
                < 0 ? ((NotificationBuilder) target).build() : null;
    }
}
