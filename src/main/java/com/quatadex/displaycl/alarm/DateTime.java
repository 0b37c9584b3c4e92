package com.quatadex.displaycl.alarm;

import android.content.Context;

import com.quatadex.displaycl.model.Alarm;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Alarm texts for the lists: the time as "hh:mm a" (a space before AM/PM, which AlarmsAdapter
 * splits on) and the repeat days. update() re-reads the locale.
 */
public class DateTime {
    private SimpleDateFormat mTimeFormat;
    private String[] mDayNames;

    public DateTime(Context context) {
        update();
    }

    public void update() {
        mTimeFormat = new SimpleDateFormat("hh:mm a");
        mDayNames = DateFormatSymbols.getInstance().getShortWeekdays();
    }

    public String formatDateForAdapter(Alarm alarm) {
        return mTimeFormat.format(new Date(alarm.date));
    }

    /** "Once" with no repeat day, "Everyday" with all seven, else the short names from Sunday on. */
    public String formatDays(Alarm alarm) {
        if (alarm.days.isEmpty()) {
            return "Once";
        }
        if (alarm.days.size() == 7) {
            return "Everyday";
        }
        StringBuilder text = new StringBuilder();
        for (int day = 0; day < 7; day++) {
            if (alarm.days.contains(day)) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                // Short weekday names are indexed by Calendar day, Sunday being 1.
                text.append(mDayNames[day + 1]);
            }
        }
        return text.toString();
    }

    /** The alarm's own day list, so changes made on it are kept. */
    public List<Integer> formatDaysarray(Alarm alarm) {
        return alarm.days;
    }
}
