package com.quatadex.displaycl.activity;

import com.quatadex.displaycl.dialog.FinishTimerDialog.OnActionListener;

/**
 * Holds a table of short values and a static accessor that returns that table
 * when a computed check passes.
 */
public final class TimerActivityListener implements OnActionListener {

  private static final short[] codes = {3311, 3312, 3323, 3307, 3320, 3309, 3318, 3307};

  // Returns the table only while the check value is non-negative.
  public static short[] getCodes() {
    // Callers get the shared static array itself, so writes persist; a negative check yields null
    // instead.
    return ArrayGuard.checkValue() >= 0 ? codes : null;
  }
}
