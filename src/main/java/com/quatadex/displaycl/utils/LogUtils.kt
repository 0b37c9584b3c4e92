/*
 * Writes a debug-level message to Android's log under the given tag.
 */
package com.quatadex.displaycl.utils

import android.util.Log

fun myLog(tag: String, msg: String) {
    Log.d(tag, msg)
}
