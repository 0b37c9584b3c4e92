package com.quatadex.displaycl.receiver;
import android.content.BroadcastReceiver;

public class AlarmReceiverSnooze extends BroadcastReceiver {

    /**
     * @return Zero while snoozes remain, else the value SnoozeAlarm.apply gives for the argument.
     */
    public static int snoozeDelay(Object app) {
        // A zero or negative remaining-snooze count defers to SnoozeAlarm.apply.
        return !(AlarmState.remainingSnoozes() > 0) ? SnoozeAlarm.apply(app) : 0;
    }

}
