package com.quatadex.displaycl.activity;

import com.quatadex.displaycl.dialog.FinishTimerDialog;

import analytics.AnalyticsHub;

public final class TimerActivityListener implements FinishTimerDialog.OnActionListener {
    // Hands out the holder's instance only while the timer state is negative.
    public static AnalyticsHub analyticsHub() {
        if (TimerState.getState() < 0) {
            return AnalyticsHub.AnalyticsHubHolder.onFinish();
        } else {
            // A state of zero or above yields null, so every caller must null-check the result.
            return null;
        }
    }
}
