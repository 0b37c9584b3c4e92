package com.quatadex.displaycl.activity;

import de.s_2;
import qe.l_2;

public final class EntryMatcher extends l_2 implements pe.l_2 {

    // Returns the shared instance when the comparison is negative, otherwise null.
    public static s_2 orderKey() {
        // Strict comparison, so a zero value also yields null.
        return OrderComparator.value() < 0 ? s_2.a : null;
    }
}
