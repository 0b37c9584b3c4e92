package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a single-argument function to the Observer interface.
 */
public final class ObserverWrapper implements Observer {
    public final Function1 callback;

    public ObserverWrapper(Function1 handler) {
        this.callback = handler;
    }

    /**
     * Each onChanged(obj) call forwards obj unchanged. The callback must be non-null.
     */
    @Override
    public final void onChanged(Object obj) {
        Function1 function = this.callback;
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
