package com.quatadex.displaycl.Interface;

import java.util.ArrayList;

public interface C_BgSelectDaysListener {
    /**
     * Callback carrying an index, an Integer list and a boolean array.
     */
    void onDaysClick(int index, ArrayList<Integer> integerArrayList,boolean isSelectedDays[]);
}
