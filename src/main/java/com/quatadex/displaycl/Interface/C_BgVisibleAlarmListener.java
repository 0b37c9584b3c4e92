/*
 * Callback that passes one int index to onVisible for the implementer to act on.
 */
package com.quatadex.displaycl.Interface;

public interface C_BgVisibleAlarmListener {
    void onVisible(int index);
}
