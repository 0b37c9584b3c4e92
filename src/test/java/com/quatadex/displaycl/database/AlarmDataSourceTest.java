/*
 * Checks that an alarm added to AlarmDataSource comes back after a reload with every field intact,
 * and that removing it also lasts past a reload. A reload clears the static context and calls
 * getInstance again, and the test relies on that rebuilding the list between writes and reads.
 */
package com.quatadex.displaycl.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.content.Context;

import com.quatadex.displaycl.model.Alarm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AlarmDataSourceTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void freshStore() {
        AlarmDataSource.context = null;
    }

    private static void reload(Context app) {
        // The reset is what lets the assertNotSame below pass: the loaded alarm must be a new
        // object, not the one that was added.
        AlarmDataSource.context = null;
        AlarmDataSource.getInstance(app);
    }

    @Test
    public void alarmSavedToTheFileLoadsBackWithItsFields() {
        AlarmDataSource.getInstance(app);
        // The store must start empty so that index 0 below is this alarm.
        assertEquals(0, AlarmDataSource.size());

        Alarm alarm = new Alarm(app);
        alarm.hour = 6;
        alarm.minute = 45;
        alarm.title = "Gym";
        alarm.snoozeTime = 10;
        alarm.alarmTone = "content://media/internal/audio/media/7";
        alarm.enabled = false;
        alarm.days.add(1);
        alarm.days.add(5);
        AlarmDataSource.add(alarm);

        reload(app);
        assertEquals(1, AlarmDataSource.size());
        Alarm loaded = AlarmDataSource.get(0);
        assertNotSame(alarm, loaded);
        assertEquals(alarm.id, loaded.id);
        // The date is never set in this test, yet it must come back unchanged.
        assertEquals(alarm.date, loaded.date);
        assertEquals(6, loaded.hour);
        assertEquals(45, loaded.minute);
        assertEquals("Gym", loaded.title);
        // The snooze is written through the snoozeTime field but read back through getmSnooze.
        assertEquals(10, loaded.getmSnooze());
        assertEquals("content://media/internal/audio/media/7", loaded.alarmTone);
        assertFalse(loaded.enabled);
        // The days must also keep their order, 1 before 5.
        assertEquals(Arrays.asList(1, 5), loaded.days);

        AlarmDataSource.remove(0);
        reload(app);
        assertEquals(0, AlarmDataSource.size());
    }
}
