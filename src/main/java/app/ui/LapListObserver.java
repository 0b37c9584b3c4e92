/*
 * Adapts LapListUpdateFunction to a lifecycle Observer, so each emitted value, null included, is
 * passed on unchanged and the Unit result is dropped.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Forwards every observed value to the wrapped function.
public final class LapListObserver implements androidx.lifecycle.Observer {
    public final Function1 callback;
    public LapListObserver(LapListUpdateFunction callback) { this.callback = callback; }
    @Override public void onChanged(Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }
}
