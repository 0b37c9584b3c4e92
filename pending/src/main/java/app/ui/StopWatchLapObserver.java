package app.ui;

import com.quatadex.displaycl.activity.StopWatchActivity;

import pe.l_2;

// Forwards every observed value to the wrapped function.
public final class StopWatchLapObserver implements androidx.lifecycle.z_2 {
    public final l_2 callback;
    public StopWatchLapObserver(StopWatchTextFunction callback) { this.callback = callback; }
    /**
     * Passes on every value, null included. StopWatchTextFunction ignores nulls itself.
     */
    @Override public void a(Object value) {
        int INITIAL_VALUE = StopWatchActivity.INITIAL_VALUE;
        qe.k_2.f(callback, "$tmp0");
        callback.invoke(value);
    }
}
