package com.quatadex.displaycl.BroadcastReciver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatadex.displaycl.Adapters.Clock_AlarmsAdapter;

public class Clock_BootCompletedReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The adapter is built only for what its constructor does; the instance is discarded.
        new Clock_AlarmsAdapter(context);
    }

}
