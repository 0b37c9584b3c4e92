package com.quatadex.displaycl.receiver;

import app.SnoozeCallback;
import android.content.BroadcastReceiver;

public class AlarmReceiverSnooze extends BroadcastReceiver {

    /**
     * Passes the text on to the target only while the pending snooze count is
     * positive.
     */
    public static void dispatchSnooze(Object target,
            Object text) {
        // The casts run only after this check, so wrong argument types throw only while a snooze
        // is pending.
        if (SnoozeState.pendingCount()
                > 0) {
            ((SnoozeCallback) target).setText((CharSequence) text);
        }
    }
}
