package com.quatadex.displaycl.interfaces;

import com.quatadex.displaycl.model.Alarm;

/**
 * Click callback passing an Alarm along with two ints, position and action (1 row tap, 2 delete).
 */
public interface SelectAlarmListener {
    void onAlarmClick(int position,int action, Alarm alarm);
}
