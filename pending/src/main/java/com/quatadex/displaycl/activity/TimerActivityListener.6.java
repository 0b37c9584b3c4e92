package com.quatadex.displaycl.activity;

import com.quatadex.displaycl.dialog.FinishTimerDialog;

import analytics.AnalyticsHub;

public final class TimerActivityListener implements FinishTimerDialog.OnActionListener {

    // Only hands out the default holder once no time is left on the timer.
    public static AnalyticsHub.AnalyticsHubHolder getHolder() {
        // Callers get null while time remains; a negative remaining count also yields the holder.
        return TimerState.remainingSeconds()
                <= 0 ? AnalyticsHub.defaultHolder : null;
    }
}
