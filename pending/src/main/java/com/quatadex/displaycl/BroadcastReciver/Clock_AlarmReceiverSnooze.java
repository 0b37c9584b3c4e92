/*
 * Handles the snooze broadcast the same way as the main alarm receiver: the alarm is rebuilt from
 * the incoming intent and handed to Clock_AlarmNotification.
 */
package com.quatadex.displaycl.BroadcastReciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatadex.displaycl.Activity.Clock_AlarmNotification;
import com.quatadex.displaycl.Models.Alarm;

public class Clock_AlarmReceiverSnooze extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intent1 = new Intent(context, Clock_AlarmNotification.class);
        Alarm alarm = new Alarm(context);
        alarm.fromIntent(intent);
        alarm.toIntent(intent1);


        // Clearing the task means a screen already showing is replaced rather than stacked on top.
        intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                    Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent1);

    }
}
