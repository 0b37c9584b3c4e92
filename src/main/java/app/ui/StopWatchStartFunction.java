package app.ui;

import com.quatadex.displaycl.activity.StopWatchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Calls activity.startStopWatch() on every invocation and returns the same constant each time.
 */
public final class StopWatchStartFunction extends Lambda implements Function0 {
    public final StopWatchActivity activity;
    public StopWatchStartFunction(StopWatchActivity activity) { super(0); this.activity = activity; }
    @Override public Object invoke() {
        activity.startStopWatch();
        return Unit.INSTANCE;
    }
}
