package com.quatadex.displaycl.activity;

import java.util.List;
import base.BaseLambda;

import textutils.StringSplitter;

public final class EntryMatcher extends BaseLambda implements function.Callback {

    // Splits the text by the given delimiters only while the counter is negative.
    public static List splitEntries(Object text, Object delimiters) {
        // Returns null when the counter is zero or more; wrong argument types throw
        // ClassCastException.
        return StateCounter.value() < 0 ? StringSplitter.split((CharSequence) text, (String[]) delimiters) : null;
    }
}
