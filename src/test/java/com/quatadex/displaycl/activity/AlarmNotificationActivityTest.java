/*
 * Robolectric tests for an alarm from the moment it fires until it is dismissed. They cover a
 * stored alarm going off, the ringing screen showing it, snooze arming a second alarm that rings
 * again, dismiss turning a one-time alarm off, and boot re-arming alarms. Each test starts from a
 * fresh AlarmDataSource, which is static and shared. The stored helper puts an alarm in it, and
 * the ringing screen is opened either by firing a scheduled alarm through the shadow AlarmManager
 * with fire, or directly from ringIntent. Assertions read the shadow AlarmManager's schedule and
 * the notification manager.
 */
package com.quatadex.displaycl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.adapter.AlarmsAdapter;
import com.quatadex.displaycl.database.AlarmDataSource;
import com.quatadex.displaycl.model.Alarm;
import com.quatadex.displaycl.receiver.AlarmReceiver;
import com.quatadex.displaycl.receiver.AlarmReceiverSnooze;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmNotificationActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The shadow keeps every alarm set on the system AlarmManager, so tests can read trigger times
     * and PendingIntents and can fire them.
     */
    private final ShadowAlarmManager alarms =
            shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));

    @Before
    public void freshStore() {
        // Clearing the static context and then calling getInstance sets the store up again for
        // this test's application. The dismiss test repeats the same pair to read back what was
        // saved.
        AlarmDataSource.context = null;
        AlarmDataSource.getInstance(app);
    }

    /**
     * The id is 1000 plus the hour, so alarms stored at different hours in one test get different
     * ids; hour 19 gives 1019. The minute is always 30. With no days given, the days list stays
     * empty, which is the one-time case the dismiss test uses.
     */
    private static Alarm stored(Context context, int hour, String title, int snooze, Integer... days) {
        Alarm alarm = new Alarm(context);
        alarm.id = 1000 + hour;
        alarm.hour = hour;
        alarm.minute = 30;
        alarm.title = title;
        alarm.snoozeTime = snooze;
        for (Integer day : days) {
            alarm.days.add(day);
        }
        AlarmDataSource.add(alarm);
        return alarm;
    }

    /**
     * fireAlarm sends the alarm's PendingIntent, and idle runs the receiver work posted to the
     * main looper. The result is the next activity the application was asked to start, or null if
     * there was none.
     */
    private Intent fire(ScheduledAlarm scheduled) {
        alarms.fireAlarm(scheduled);
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * This opens the ringing screen directly with the alarm's fields written into the intent,
     * without going through AlarmManager.
     */
    private Intent ringIntent(Alarm alarm) {
        Intent intent = new Intent(app, AlarmNotificationActivity.class);
        alarm.writeTo(intent);
        return intent;
    }

    private static String text(AlarmNotificationActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void armedAlarmFiringOpensTheRingingScreenWithItsTimeAndTitle() {
        Alarm alarm = stored(app, 19, "Gym", 10);
        // Constructing the adapter is the only step between storing the alarm and peeking the
        // schedule, so that is what arms the stored alarm.
        new AlarmsAdapter(app);

        Intent started = fire(alarms.peekNextScheduledAlarm());

        assertEquals(AlarmNotificationActivity.class.getName(), started.getComponent().getClassName());
        AlarmNotificationActivity screen =
                Robolectric.buildActivity(AlarmNotificationActivity.class, started).setup().get();
        assertEquals(alarm.id, screen.alarm.id);
        // Hour 19 in 12-hour form is 19 - 12 = 7, padded to "07" and followed by minute 30; the
        // half of the day is shown separately as PM.
        assertEquals("07:30", text(screen, R.id.alarmtime_hour));
        assertEquals("PM", text(screen, R.id.alarmtime_ampm));
        assertEquals("Gym", text(screen, R.id.alarmtitle));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The ringing screen posts its notification under id 8899, the same id the dismiss test
        // expects to be gone.
        assertNotNull(shadowOf(notifications).getNotification(8899));
    }

    @Test
    public void snoozeArmsTheSnoozeReceiverAtNowPlusItsMinutesAndThatRingsAgain() {
        Alarm alarm = stored(app, 6, "Nap", 5);
        AlarmNotificationActivity screen =
                Robolectric.buildActivity(AlarmNotificationActivity.class, ringIntent(alarm)).setup().get();

        // Reading the clock just before and just after the click sets bounds on the snooze
        // trigger. With 5 minutes it must fall between before + 300000 ms and after + 300000 ms.
        long before = System.currentTimeMillis();
        screen.findViewById(R.id.snooze_alarm).performClick();
        long after = System.currentTimeMillis();

        assertTrue(screen.isFinishing());
        ScheduledAlarm snooze = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, snooze.type);
        assertTrue(snooze.triggerAtTime >= before + 5 * 60_000L && snooze.triggerAtTime <= after + 5 * 60_000L);
        assertEquals(AlarmReceiverSnooze.class.getName(),
                shadowOf(snooze.operation).getSavedIntent().getComponent().getClassName());

        // Firing the snooze alarm must start the ringing screen again for the same alarm id and
        // title.
        Intent again = fire(snooze);
        AlarmNotificationActivity ringing =
                Robolectric.buildActivity(AlarmNotificationActivity.class, again).setup().get();
        assertEquals(alarm.id, ringing.alarm.id);
        assertEquals("Nap", text(ringing, R.id.alarmtitle));
    }

    @Test
    public void dismissTurnsAOneTimeAlarmOffInTheStoreAndCancelsItsSnooze() {
        Alarm alarm = stored(app, 7, "Work", 10);
        // Snoozing first leaves one scheduled alarm, which gives the dismiss below something to
        // cancel.
        Robolectric.buildActivity(AlarmNotificationActivity.class, ringIntent(alarm)).setup().get()
                .findViewById(R.id.snooze_alarm).performClick();
        assertEquals(1, alarms.getScheduledAlarms().size());

        ActivityController<AlarmNotificationActivity> ringing =
                Robolectric.buildActivity(AlarmNotificationActivity.class, ringIntent(alarm)).setup();
        ringing.get().findViewById(R.id.dismiss_alarm).performClick();
        assertTrue(ringing.get().isFinishing());
        // Running the rest of the lifecycle lets whatever the screen does on teardown happen
        // before the checks.
        ringing.pause().stop().destroy();

        assertTrue(alarms.getScheduledAlarms().isEmpty());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNull(shadowOf(notifications).getNotification(8899));
        // Setting the store up again reads back what was saved, not the Alarm object held in
        // memory.
        AlarmDataSource.context = null;
        AlarmDataSource.getInstance(app);
        assertEquals(alarm.id, AlarmDataSource.get(0).id);
        assertFalse(AlarmDataSource.get(0).enabled);
    }

    @Test
    public void aRepeatingAlarmThatRangIsArmedForItsNextDayAndStaysOnWhenDismissed() {
        // Days 0 to 6 make the alarm repeat on all seven days, with an empty title and no snooze.
        Alarm alarm = stored(app, 8, "", 0, 0, 1, 2, 3, 4, 5, 6);
        // the stored trigger time is the one that just rang
        alarm.date = System.currentTimeMillis() - 1000;

        ActivityController<AlarmNotificationActivity> ringing =
                Robolectric.buildActivity(AlarmNotificationActivity.class, ringIntent(alarm)).setup();

        // This reads the same Alarm object the test stored, so opening the ringing screen must
        // have moved its date past now before any button was pressed.
        assertTrue(alarm.date > System.currentTimeMillis());
        ScheduledAlarm next = alarms.peekNextScheduledAlarm();
        assertEquals(alarm.date, next.triggerAtTime);
        // Exact alarms are not allowed here (Robolectric's default): it is armed all the same.
        assertNotEquals(ShadowAlarmManager.WINDOW_EXACT, next.getWindowLengthMs());
        assertEquals(AlarmReceiver.class.getName(),
                shadowOf(next.operation).getSavedIntent().getComponent().getClassName());
        ringing.get().findViewById(R.id.dismiss_alarm).performClick();
        ringing.pause().stop().destroy();
        // Dismissing a repeating alarm leaves it enabled, unlike the one-time case.
        assertTrue(AlarmDataSource.get(0).enabled);
    }

    @Test
    public void bootCompletedArmsEnabledUnexpiredAlarmsOnly() {
        Alarm repeating = stored(app, 9, "", 0, 1, 3);
        // The alarm at hour 10 is stored disabled, and the one at hour 11 gets a date a minute in
        // the past.
        stored(app, 10, "", 0).enabled = false;
        Alarm expired = stored(app, 11, "", 0);
        expired.date = System.currentTimeMillis() - 60_000L;
        // save writes the changes made after add, and clearing the context makes the boot receiver
        // set the store up from what was saved.
        AlarmDataSource.save();
        AlarmDataSource.context = null;

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();

        List<ScheduledAlarm> armed = alarms.getScheduledAlarms();
        // Of the three alarms, only the enabled one whose date is still ahead is armed.
        assertEquals(1, armed.size());
        assertEquals(AlarmManager.RTC_WAKEUP, armed.get(0).type);
        assertEquals(repeating.date, armed.get(0).triggerAtTime);
        assertNotEquals(ShadowAlarmManager.WINDOW_EXACT, armed.get(0).getWindowLengthMs());
        // The PendingIntent's request code is the alarm id cast to int, which triggerOf in the
        // screens test also relies on.
        assertEquals((int) repeating.id, shadowOf(armed.get(0).operation).getRequestCode());
    }
}
