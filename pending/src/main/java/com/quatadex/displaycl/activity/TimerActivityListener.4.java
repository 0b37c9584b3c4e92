package com.quatadex.displaycl.activity;

import com.quatadex.displaycl.dialog.FinishTimerDialog;

import kotlinx.coroutines.b0_2;
import kotlinx.coroutines.r1;
import kotlinx.coroutines.y_2;

import launcher.CoroutineLauncher;

import task.TimerTask2;

public final class TimerActivityListener implements FinishTimerDialog.OnActionListener {

    // Launches only while the guard reports a non-negative status; otherwise no job is started.
    public static r1 startTimer(Object scope,
            Object context, Object block, int mask) {
        // Callers must handle a null job; arguments are cast only when launching, so wrong types
        // throw ClassCastException only then.
        return ExecutionGuard.status()
                >= 0 ? CoroutineLauncher.launch((b0_2) scope, (y_2) context, (TimerTask2) block, mask) : null;
    }
}
