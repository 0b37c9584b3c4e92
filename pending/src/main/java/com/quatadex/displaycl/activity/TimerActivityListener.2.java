/*
 * Passes the message to NullChecks.report only while TimerStatus reports a negative status.
 */
package com.quatadex.displaycl.activity;

import com.quatadex.displaycl.dialog.FinishTimerDialog;

import util.NullChecks;

public final class TimerActivityListener implements FinishTimerDialog.OnActionListener {

    public static void check(Object message) {
        if (TimerStatus.getStatus() < 0) {
            // A non-null message that is not a String throws ClassCastException here.
            NullChecks.report((String) message);
        }
    }
}
