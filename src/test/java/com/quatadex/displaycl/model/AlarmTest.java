package com.quatadex.displaycl.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {
    private static final long MINUTE = 60_000L;
    private static final long DAY = 24 * 60 * MINUTE;

    private final Context app = RuntimeEnvironment.getApplication();

    /** An alarm set to the clock time of now plus the given minutes, repeating on the given days. */
    private Alarm alarmAt(Calendar now, int plusMinutes, Integer... days) {
        Calendar at = (Calendar) now.clone();
        at.add(Calendar.MINUTE, plusMinutes);
        Alarm alarm = new Alarm(app);
        alarm.hour = at.get(Calendar.HOUR_OF_DAY);
        alarm.minute = at.get(Calendar.MINUTE);
        for (Integer day : days) {
            alarm.days.add(day);
        }
        alarm.update();
        return alarm;
    }

    private static int weekdayIn(Calendar now, int plusDays) {
        Calendar day = (Calendar) now.clone();
        day.add(Calendar.DAY_OF_YEAR, plusDays);
        return day.get(Calendar.DAY_OF_WEEK) - 1;
    }

    @Test
    public void nextTriggerOfOneTimeAndRepeatingAlarms() {
        Calendar now = Calendar.getInstance();
        long t = now.getTimeInMillis();

        // One-time, later today (or just after midnight): within the next two minutes.
        Alarm later = alarmAt(now, 2);
        assertTrue(later.date > t && later.date <= t + 2 * MINUTE);
        assertFalse(later.isExpired());

        // One-time, two minutes ago: the same time tomorrow.
        Alarm past = alarmAt(now, -2);
        assertTrue(past.date > t + DAY - 3 * MINUTE && past.date <= t + DAY - 2 * MINUTE);

        // Repeating on the weekday after tomorrow only: two days ahead, on that weekday.
        Alarm repeating = alarmAt(now, -2, weekdayIn(now, 2));
        assertTrue(repeating.date > t + 2 * DAY - 3 * MINUTE && repeating.date <= t + 2 * DAY - 2 * MINUTE);

        // Repeating on today's weekday, time passed: a week ahead.
        Alarm weekly = alarmAt(now, -2, weekdayIn(now, 0));
        assertTrue(weekly.date > t + 7 * DAY - 3 * MINUTE && weekly.date <= t + 7 * DAY - 2 * MINUTE);

        // Once its time has passed, a one-time alarm is outdated; a repeating one never is.
        later.date = t - MINUTE;
        repeating.date = t - MINUTE;
        assertTrue(later.getOutdated());
        assertFalse(repeating.isExpired());
    }
}
