package com.quatadex.displaycl.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.alarm.AlarmUtils;

/**
 * Receiver whose encoded table is static and final, so all instances share it.
 */
public class AlarmReceiverSnooze extends BroadcastReceiver
{
	 /** Table of encoded values the receiver uses. */
	 private final static short encodedBytes[]=
	 {2451, 2451, 2497, 2454, 2454, 1470, 1470, 1585, 852, 853, 853, 853, 852,
	 1322, 1319, 1322, 1337, 1318};

    @Override
    public void onReceive(Context context, Intent intent) {
        // A snoozed alarm rings the same way: the alarm screen opens with the alarm copied from this broadcast.
        context.startActivity(AlarmUtils.createAlarmIntent(context, intent));
    }
}
