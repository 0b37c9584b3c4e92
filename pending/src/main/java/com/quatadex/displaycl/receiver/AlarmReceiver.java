package com.quatadex.displaycl.receiver;

import android.content.BroadcastReceiver;

/**
 * Receiver holding one static short table shared by all its instances.
 */
public class AlarmReceiver extends BroadcastReceiver {
    // Encoded data table.
    private static final short[] shortData = {837, 837, 791, 832, 832, 405, 405, 1777, 2906, 2907, 2907, 2907, 2906, 754,
            767, 754, 737, 766};
}
