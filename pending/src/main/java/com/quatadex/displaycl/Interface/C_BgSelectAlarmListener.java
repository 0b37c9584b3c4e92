package com.quatadex.displaycl.Interface;

import com.quatadex.displaycl.Models.Alarm;

/**
 * Click callback passing an Alarm along with two ints, index and position.
 */
public interface C_BgSelectAlarmListener {
    void onAlarmClick(int index,int position, Alarm alarm);
}
