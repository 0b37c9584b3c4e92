package app.ui;

import com.quatadex.displaycl.activity.StopWatchActivity;

import pe.l_2;

// Forwards every observed value to the wrapped function.
public final class StopWatchTimeObserver implements androidx.lifecycle.z_2 {
    public final l_2 callback;
    public StopWatchTimeObserver(ElapsedTextFunction callback) { this.callback = callback; }
    /**
     * Passes null on too. ElapsedTextFunction skips null values.
     */
    @Override public void a(Object value) {
        int INITIAL_VALUE = StopWatchActivity.INITIAL_VALUE;
        qe.k_2.f(callback, "$tmp0");
        callback.invoke(value);
    }
}
