/*
 * Tests DateTime's alarm texts. formatDateForAdapter prints the hour and minute on a 12-hour clock
 * with AM or PM. formatDays names the repeat days, or says Once or Everyday. formatDaysarray
 * returns the alarm's own days collection, so a change made through it shows in the next
 * formatDays.
 */
package com.quatadex.displaycl.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.quatadex.displaycl.model.Alarm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DateTimeTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void timeAndDayTexts() {
        DateTime dateTime = new DateTime(app);
        Alarm alarm = new Alarm(app);
        alarm.hour = 19;
        alarm.minute = 5;
        // Called after each change to hour and minute, before the text is formatted.
        alarm.update();
        assertEquals("07:05 PM", dateTime.formatDateForAdapter(alarm));
        alarm.hour = 0;
        alarm.minute = 30;
        alarm.update();
        // Hour 0 prints as 12 AM.
        assertEquals("12:30 AM", dateTime.formatDateForAdapter(alarm));

        // An alarm with no repeat days reads Once.
        assertEquals("Once", dateTime.formatDays(alarm));
        // Added out of order, shown from Sunday on.
        dateTime.formatDaysarray(alarm).add(3);
        dateTime.formatDaysarray(alarm).add(1);
        assertSame(alarm.days, dateTime.formatDaysarray(alarm));
        // Days count from 0 for Sunday, so 1 and 3 print as Mon and Wed.
        assertEquals("Mon, Wed", dateTime.formatDays(alarm));
        dateTime.formatDaysarray(alarm).remove(Integer.valueOf(3));
        dateTime.formatDaysarray(alarm).add(0);
        assertEquals("Sun, Mon", dateTime.formatDays(alarm));
        for (int day = 2; day < 7; day++) {
            alarm.days.add(day);
        }
        // All seven days, 0 through 6, collapse to Everyday.
        assertEquals("Everyday", dateTime.formatDays(alarm));
    }
}
