package app.ui;

import com.quatadex.displaycl.activity.StopWatchActivity;

import pe.a_2;

/**
 * Calls activity.reset() on every invocation and returns the same constant each time.
 */
public final class StopWatchResetFunction extends qe.l_2 implements a_2 {
    public final StopWatchActivity activity;
    public StopWatchResetFunction(StopWatchActivity activity) { super(0); this.activity = activity; }
    @Override public Object invoke() {
        int INITIAL_VALUE = StopWatchActivity.INITIAL_VALUE;
        activity.reset();
        return de.s_2.a;
    }
}
