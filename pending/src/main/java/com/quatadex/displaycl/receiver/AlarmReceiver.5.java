package com.quatadex.displaycl.receiver;

import android.content.BroadcastReceiver;

public class AlarmReceiver extends BroadcastReceiver {
    /**
     * The getter returns this same array, so a caller's writes change it for every later caller.
     */
    private static final short[] codes = new short[]{837, 837, 791, 832, 832, 405, 405, 1777, 2906, 2907, 2907, 2907, 2906, 754, 767, 754, 737, 766};

    // Returns the code table only while the gate reports a positive count, otherwise null.
    public static short[] getCodes() {
        return TableGate.entryCount() > 0 ? codes : null;
    }
}
