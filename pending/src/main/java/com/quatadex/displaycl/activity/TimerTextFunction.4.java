/*
 * Kotlin lambda class whose static helper throws an uninitialized-property error for the given
 * name when the flag level is at most zero.
 */
package com.quatadex.displaycl.activity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimerTextFunction extends Lambda implements Function1 {

  public static void forwardString(Object o) {
    if (RuntimeFlags.level() <= 0) {
      // A non-null argument that is not a String fails the cast before the Kotlin error is raised.
      Intrinsics.throwUninitializedPropertyAccessException((String) o);
    }
  }
}
