/*
 * Adapts a Kotlin one-argument function to the androidx Observer interface, so the function can be
 * registered with LiveData.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards every observed value to the wrapped callback.
 */
public final class LiveDataObserverWrapper implements Observer {
    public final Function1 callback;

    public LiveDataObserverWrapper(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public void onChanged(Object object) {
        Function1 valueCallback = callback;
        // A null callback throws NullPointerException here, before invoke. The function's return
        // value is discarded.
        Intrinsics.checkNotNullParameter(valueCallback, "$tmp0");
        valueCallback.invoke(object);
    }
}
