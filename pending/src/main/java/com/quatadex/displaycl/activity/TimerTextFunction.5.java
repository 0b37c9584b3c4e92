package com.quatadex.displaycl.activity;

import android.widget.TextView;

import binding.TimerBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class TimerTextFunction extends Lambda implements Function1 {

    // Returns the binding's label only while the gate reports a negative state.
    public static TextView matches(Object item) {
        // The item is cast only when the state is negative; otherwise any object, even null,
        // yields null.
        return EntryGate.state() < 0 ? ((TimerBinding) item).label : null;
    }
}
