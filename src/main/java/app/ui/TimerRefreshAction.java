/*
 * Holds one TimerActivity and forwards each invoke to its refreshTimer, so a refresh can be passed
 * where a Kotlin no-argument function is expected.
 */
package app.ui;

import com.quatadex.displaycl.activity.TimerActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-argument callback that refreshes the timer screen and returns Unit.
 */
public final class TimerRefreshAction extends Lambda implements Function0 {
    public final TimerActivity activity;

    public TimerRefreshAction(TimerActivity timerActivity) {
        super(0);
        this.activity = timerActivity;
    }

    @Override
    public final Object invoke() {
        // An exception from refreshTimer propagates, and Unit is returned only after it completes.
        this.activity.refreshTimer();
        return Unit.INSTANCE;
    }
}
