package com.quatadex.displaycl.Interface;

/**
 * Hours and minutes arrive as separate ints, alongside a text label.
 */
public interface C_BgSelectClockListener {
    void onClockClick(String label, int hours, int minutes,int pos); /// it will return clock time and clicked position
}
