package com.quatadex.displaycl.activity;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import textutils.StringSplitter;

public final class TimerTextFunction extends Lambda implements Function1 {

    // Splits the text by the given delimiters only while the counter is negative.
    public static List splitEntries(Object text, Object delimiters) {
        // Returns null when the counter is zero or more; wrong argument types throw
        // ClassCastException.
        return StateCounter.value() < 0 ? StringSplitter.split((CharSequence) text, (String[]) delimiters) : null;
    }
}
