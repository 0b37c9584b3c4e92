package app.ui;

import androidx.lifecycle.z_2;

import com.quatadex.displaycl.activity.TimerActivity;

import functions.SingleArgFunction;
import runtime.NullChecks;

/**
 * Adapts a single-argument function to the z_2 interface.
 */
public final class ObserverWrapper implements z_2 {
    public final SingleArgFunction callback;

    public ObserverWrapper(TimerActivity.StateObserver.Callback handler) {
        this.callback = handler;
    }

    /**
     * Each a(obj) call forwards obj unchanged. The callback must be non-null.
     */
    @Override
    public final void a(Object obj) {
        SingleArgFunction function = this.callback;
        NullChecks.requireParameter(function, "$tmp0");
        function.invoke(obj);
    }
}
