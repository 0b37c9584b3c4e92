package app.ui;

import androidx.lifecycle.Observer;

import com.quatadex.displaycl.activity.TimerActivity;
import callbacks.ValueCallback;
import checks.NullChecks;

/**
 * Forwards every observed value to the wrapped callback.
 */
public final class LiveDataObserverWrapper implements Observer {
    public final ValueCallback callback;

    public LiveDataObserverWrapper(ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object object) {
        int maxTimer = TimerActivity.MAX_TIMER;
        ValueCallback valueCallback = callback;
        // The callback is checked on every change, so a null callback fails when a value is
        // delivered, not when the wrapper is built.
        NullChecks.checkNotNullParameter(valueCallback, "$tmp0");
        valueCallback.invoke(object);
    }
}
