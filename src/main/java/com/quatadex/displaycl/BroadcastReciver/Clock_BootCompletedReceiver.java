package com.quatadex.displaycl.BroadcastReciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatadex.displaycl.adapter.AlarmsAdapter;

public class Clock_BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // After a reboot the adapter is built only for what its constructor does, arming every
        // enabled, unexpired alarm again; the instance is discarded.
        new AlarmsAdapter(context);
    }

}
