/*
 * Callback that reports a day index, the day list and per-day selection flags.
 */
package com.quatadex.displaycl.interfaces;

import java.util.List;

public interface SelectDaysListener {
    void onDaysClick(int index, List<Integer> days,boolean isSelectedDays[]);
}
