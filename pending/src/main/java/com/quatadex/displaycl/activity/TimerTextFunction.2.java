package com.quatadex.displaycl.activity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerTextFunction extends Lambda
implements Function1 {

    /**
     * Returned by reference, so every caller shares and can alter this one array.
     */
    private static final short[] encodedShorts = {2356, 2617, 2610, 2613, 2623, 2610, 2613, 2620};

    // Hands out the encoded table only while the gate value is not positive.
    public static short[] getEncodedShorts() {
        // Callers must handle null when the gate value is positive.
        return OpaquePredicate.value()
                <= 0 ? encodedShorts : null;
    }
}
