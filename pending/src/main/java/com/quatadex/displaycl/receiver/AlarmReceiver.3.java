package com.quatadex.displaycl.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;

import util.PermissionUtils;

public class AlarmReceiver extends BroadcastReceiver {

    // Runs the context check only while the holder's status is non-negative; otherwise false.
    public static boolean shouldHandle(Object target) {
        // The Context cast runs only for non-negative status; a non-Context target then throws
        // ClassCastException.
        return statusHolder.getStatus()
                >= 0 ? PermissionUtils.check((Context) target) : false;
    }
}
