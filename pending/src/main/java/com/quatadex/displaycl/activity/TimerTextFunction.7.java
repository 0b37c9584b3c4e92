package com.quatadex.displaycl.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerTextFunction extends Lambda implements Function1 {

    // Returns the shared instance when the comparison is negative, otherwise null.
    public static Unit orderKey() {
        // Strict comparison, so a zero value also yields null.
        return OrderComparator.value() < 0 ? Unit.INSTANCE : null;
    }
}
