package com.quatadex.displaycl.activity;

import qe.k_2;
import qe.l_2;

public final class EntryMatcher extends l_2 implements pe.l_2 {

  public static void forwardString(Object o) {
    // Skipped entirely when the level is positive.
    if (RuntimeFlags.level() <= 0) {
      // A non-String o throws ClassCastException; null passes through.
      k_2.l((String) o);
    }
  }
}
