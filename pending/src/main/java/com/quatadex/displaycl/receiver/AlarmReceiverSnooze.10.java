package com.quatadex.displaycl.receiver;

import support.SnoozeTarget;
import android.content.BroadcastReceiver;

/**
 * Snooze alarm receiver. This part holds the static helper that passes a snooze request
 * on to the target object when the guard value is negative.
 */
public class AlarmReceiverSnooze extends BroadcastReceiver {

    public static void dispatchSnooze(Object sender, int id, boolean dismiss) {
        // Only a negative level forwards the request; sender must then be a SnoozeTarget or
        // casting throws.
        if (FlowGuard.level() < 0) {
            ((SnoozeTarget) sender).applySnooze(id, dismiss);
        }
    }
}
