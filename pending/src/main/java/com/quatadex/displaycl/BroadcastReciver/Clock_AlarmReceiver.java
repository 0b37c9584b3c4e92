/*
 * Turns an alarm broadcast into the Clock_AlarmNotification screen, passing the alarm read from
 * the broadcast intent into the activity intent.
 */
package com.quatadex.displaycl.BroadcastReciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatadex.displaycl.Activity.Clock_AlarmNotification;
import com.quatadex.displaycl.Models.Alarm;

public class Clock_AlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intent1 = new Intent(context, Clock_AlarmNotification.class);
        Alarm alarm = new Alarm(context);
        alarm.fromIntent(intent);
        alarm.toIntent(intent1);


        // NEW_TASK lets a receiver start an activity; with CLEAR_TASK any existing task is cleared
        // first.
        intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        context.startActivity(intent1);
    }
}
