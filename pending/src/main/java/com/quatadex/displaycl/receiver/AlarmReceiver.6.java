package com.quatadex.displaycl.receiver;

import a0.NotificationHolder;
import android.content.BroadcastReceiver;

public class AlarmReceiver extends BroadcastReceiver {

    // Passes the message on only while the counter is not positive.
    public static void notifyIfReady(Object holderObj,
            Object message) {
        // Zero counts as ready; the casts below throw ClassCastException for other argument types.
        if (ReceiverCounter.value()
                <= 0) {
            ((NotificationHolder) holderObj).setText((CharSequence) message);
        }
    }
}
