package com.quatadex.displaycl.activity;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.s_2;
import androidx.lifecycle.t_2;

import com.quatadex.displaycl.dialog.FinishTimerDialog;

public final class TimerActivityListener implements FinishTimerDialog.OnActionListener {

    // Returns the coroutine scope for the given object while the guard level is not positive, else null.
    public static LifecycleCoroutineScopeImpl onFinish(Object value) {
        // The cast runs only at level zero or below, so any other object then throws
        // ClassCastException.
        return ScopeGuard.level()
                <= 0 ? t_2.i((s_2) value) : null;
    }
}
