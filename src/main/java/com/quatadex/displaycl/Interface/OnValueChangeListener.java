/*
 * Callback that hands the implementer a changed value as a String.
 */
package com.quatadex.displaycl.Interface;

public interface OnValueChangeListener {

    void onValueChanged(String value);

}
