package com.quatadex.displaycl.receiver;
import android.content.BroadcastReceiver;

public class AlarmReceiver extends BroadcastReceiver {

    // Resolves the state for the given object only while the flag is positive; otherwise 0.
    public static int getAlarmState(Object o) {
        // The resolver is never called unless the flag is positive; zero counts as off.
        return ReceiverConfig.getFlag()
                > 0
                ? AlarmStateResolver.resolveState(o)
                : 0;
    }

}
