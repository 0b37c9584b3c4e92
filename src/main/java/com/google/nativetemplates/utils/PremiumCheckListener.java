/*
 * Callback contract that decides from a Context whether premium is enabled.
 */
package com.google.nativetemplates.utils;

import android.content.Context;

public interface PremiumCheckListener {
   boolean isPremiumEnabled(Context context);
}
