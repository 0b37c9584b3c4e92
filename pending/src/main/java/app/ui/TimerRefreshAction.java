package app.ui;

import com.quatadex.displaycl.activity.TimerActivity;
import core.Unit;
import functions.NoArgFunction;
import runtime.LambdaBase;

/**
 * No-argument callback that refreshes the timer screen and returns Unit. The unused static read
 * only forces TimerActivity to initialize.
 */
public final class TimerRefreshAction extends LambdaBase implements NoArgFunction {
    public final TimerActivity activity;

    public TimerRefreshAction(TimerActivity timerActivity) {
        super(0);
        this.activity = timerActivity;
    }

    @Override
    public final Object invoke() {
        int i = TimerActivity.MAX_TIMER;
        this.activity.refreshTimer();
        return Unit.INSTANCE;
    }
}
