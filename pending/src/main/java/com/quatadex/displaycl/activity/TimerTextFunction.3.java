package com.quatadex.displaycl.activity;

import android.widget.TextView;

import binding.TimerBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerTextFunction extends Lambda implements Function1 {

    // Returns the binding's text view while the shared index is non-negative, otherwise null.
    public static TextView findView(Object o) {
        // The cast happens only for a non-negative index, and then throws if o isn't a
        // TimerBinding.
        return IndexHolder.currentIndex()
                >= 0 ? ((TimerBinding) o).textView : null;
    }
}
