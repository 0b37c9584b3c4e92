package com.quatadex.displaycl.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.alarm.AlarmUtils;

public class AlarmReceiverSnooze extends BroadcastReceiver {

    // Builds the snooze alarm intent, or returns null when no snooze is configured.
    public static Intent createSnoozeIntent(
            final Object context,
            final Object snoozeAlarm
    )
    {
        Intent snoozeAlarmIntent = null;

        // A zero or negative count skips creation, leaving null for the caller.
        if (SnoozeSettings.getSnoozeCount() > 0 )
        {
            // Both arguments are cast unchecked, so passing anything other than a Context and an
            // Intent throws ClassCastException.
            snoozeAlarmIntent = AlarmUtils.createAlarmIntent( (Context) context, (Intent) snoozeAlarm );
        }

        return snoozeAlarmIntent;
    }


}
