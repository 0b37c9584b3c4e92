package com.quatadex.displaycl.receiver;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.alarm.AlarmUtils;

public class AlarmReceiverSnooze extends BroadcastReceiver {

	// Builds the pending intent only while the snooze status is negative; otherwise returns null.
	public static PendingIntent createSnoozeIntent(Object context,
			Object clockIntent) {
		if (SnoozeState.getStatus() < 0) {
			// Arguments that are not a Context and an Intent throw ClassCastException here; null
			// passes both casts.
			return AlarmUtils.createAlarmPendingIntent((Context) context, (Intent) clockIntent);
		} else {
			// Callers must check for null before using the result.
			return null;
		}
	}

}
