package com.quatadex.displaycl.receiver;
import android.content.BroadcastReceiver;

public class AlarmReceiverSnooze extends BroadcastReceiver {
    private static final short[] encodedBytes = {2451, 2451, 2497, 2454, 2454, 1470, 1470, 1585, 852, 853, 853, 853, 852,
            1322, 1319, 1322, 1337, 1318};

    // The encoded data is handed out only while the lookup value is negative.
    public static short[] getEncodedBytes() {
        if (CodeLookup.lookupCode() < 0) {
            // Returns the shared array itself, so any caller changing it changes every later
            // result.
            return encodedBytes;
        } else {
            // Callers must handle null here, including when the lookup value is exactly zero.
            return null;
        }
    }
}
