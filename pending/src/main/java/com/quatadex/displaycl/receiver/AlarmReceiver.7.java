package com.quatadex.displaycl.receiver;

import notification.NotificationHolder;
import android.content.BroadcastReceiver;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * When the guard passes, content must be a NotificationHolder and newContent a CharSequence,
     * or ClassCastException.
     */
    public static void notifyIfNeeded(final Object content, final Object newContent) {
        // Only applies the new content while the guard value is negative
        if (FlowGuard.value() < 0) {
            ((NotificationHolder) content).setContent((CharSequence) newContent);
        }
    }
}
