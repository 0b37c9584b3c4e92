package com.quatadex.displaycl.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.alarm.AlarmUtils;

/**
 * Receiver holding one static short table shared by all its instances.
 */
public class AlarmReceiver extends BroadcastReceiver {
    // Encoded data table.
    private static final short[] shortData = {837, 837, 791, 832, 832, 405, 405, 1777, 2906, 2907, 2907, 2907, 2906, 754,
            767, 754, 737, 766};

    @Override
    public void onReceive(Context context, Intent intent) {
        // Opens the alarm screen with the alarm copied from this broadcast.
        context.startActivity(AlarmUtils.createAlarmIntent(context, intent));
    }
}
