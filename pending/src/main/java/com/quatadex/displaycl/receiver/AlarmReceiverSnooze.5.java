package com.quatadex.displaycl.receiver;
import android.content.BroadcastReceiver;
import android.content.Context;

import util.PermissionUtils;

public class AlarmReceiverSnooze extends BroadcastReceiver {
    // Asks for the permission only while the status is not positive; otherwise reports false.
    static public boolean checkPermission(Object objCtx) {
        // When status is zero or below, a non-Context objCtx throws ClassCastException.
        return PermissionCode.getStatus() <= 0 ? PermissionUtils.isGranted((Context)objCtx) : false;
    }
}
