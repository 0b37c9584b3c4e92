package com.quatadex.displaycl.receiver;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.alarm.AlarmUtils;

public class AlarmReceiver extends BroadcastReceiver {

    // Builds the alarm intent only while the check reports a negative value.
    public static Intent alarmIntent(Object context, Object intent) {
        if(AlarmGuard.alarmCheck() < 0) {
            // Arguments must be a Context and an Intent, or these casts throw ClassCastException.
            return AlarmUtils.createAlarmIntent((Context) context, (Intent) intent);
        } else {
            // Callers must handle null whenever the check returns zero or more.
            return null;
        }
    }
}
