/*
 * Tests the countdown timer screen with its service. The screen reads the hour, minute and second
 * pickers and starts the service with the time to run and whether it resumes a pause. It then
 * shows the countdown the service drives. Pausing or reaching zero makes the service stop itself,
 * and reaching zero shows a finish dialog. runService plays the system's part: it builds one
 * service instance, waits for its LiveData and delivers each start intent. serviceStopsItself
 * destroys a service that has stopped, and tearDown cancels the static countdown timer so no tick
 * reaches the next test.
 */
package com.quatadex.displaycl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.dialog.FinishTimerDialog;
import com.quatadex.displaycl.service.TimerService;
import com.quatadex.displaycl.utils.SharePreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TimerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Kept so a test can take the screen through pause, stop and destroy, then build a new one.
     */
    private ActivityController<TimerActivity> controller;
    private TimerActivity activity;
    /**
     * Null while no service runs; runService creates it once and serviceStopsItself clears it.
     */
    private ServiceController<TimerService> service;

    @Before
    public void open() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        controller = Robolectric.buildActivity(TimerActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stopService() {
        if (service != null) {
            service.destroy();
        }
        // The countdown timer lives in the service's companion object and outlives the instance,
        // so it is cancelled and cleared by hand.
        if (TimerService.Companion.getCountDownTimer() != null) {
            TimerService.Companion.getCountDownTimer().cancel();
            TimerService.Companion.setCountDownTimer(null);
        }
    }

    /** Runs the intent the screen started, in one TimerService instance as Android would. */
    private Intent runService() throws InterruptedException {
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(TimerService.class.getName(), intent.getComponent().getClassName());
        // A start to a service that already runs goes to the same instance, as on a device.
        if (service == null) {
            service = Robolectric.buildService(TimerService.class, intent).create();
            // The LiveData is made on Dispatchers.IO before "initTimerLiveData" goes out.
            for (int i = 0; i < 200 && TimerService.Companion.getTimerValueLiveData() == null; i++) {
                Thread.sleep(10);
            }
        }
        // This service leaves the main looper free, so ServiceController.startCommand can deliver
        // the intent here.
        service.withIntent(intent).startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idle();
        return intent;
    }

    /** A paused or finished service stops itself; Android then destroys it. */
    private void serviceStopsItself() {
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        service = null;
    }

    private void clickStart() {
        activity.binding.imageViewStartStopLl.performClick();
    }

    private void advance(long seconds) {
        // Moves Robolectric's clock forward and runs the ticks due in that span; the countdown
        // follows this clock.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    private String shown() {
        // Joins the three text views as hh:mm:ss, e.g. 00:00:03.
        return activity.binding.tvHours.getText() + ":" + activity.binding.tvMin.getText() + ":"
                + activity.binding.tvSec.getText();
    }

    private String label() {
        return activity.binding.imageViewStartStop.getText().toString();
    }

    private void pickTime(int hr, int min, int sec) {
        activity.binding.npHour.setValue(hr);
        activity.binding.npMinute.setValue(min);
        activity.binding.npSeconds.setValue(sec);
    }

    @Test
    public void startCountsDownPauseHoldsAndResumeContinues() throws Exception {
        // The minute picker starts at 1, which matches the 00:01:00 shown after a reset or a
        // finish.
        assertEquals(1, activity.binding.npMinute.getValue());
        pickTime(0, 0, 5);
        clickStart();
        Intent started = runService();
        assertEquals("timerStartTime", started.getAction());
        assertEquals(5, started.getIntExtra("secValue", -1));
        assertFalse(started.getBooleanExtra("fromTimerPaused", true));
        assertEquals(View.VISIBLE, activity.binding.llTimer.getVisibility());
        assertEquals(activity.getString(R.string.pause), label());
        advance(2);
        // Five seconds picked, two elapsed: 5 - 2 = 3 s remain.
        assertEquals("00:00:03", shown());

        clickStart();
        shadowOf(Looper.getMainLooper()).idle();
        serviceStopsItself();
        advance(2);
        // Two seconds pass while paused and the display stays at 3 s.
        assertEquals("00:00:03", shown());
        assertEquals(activity.getString(R.string.start), label());
        assertEquals(View.VISIBLE, activity.binding.imageViewResetLl.getVisibility());

        clickStart();
        started = runService();
        assertEquals(3, started.getIntExtra("secValue", -1));
        // Resuming sends the held 3 s with fromTimerPaused true, and one more second leaves 2.
        assertTrue(started.getBooleanExtra("fromTimerPaused", false));
        advance(1);
        assertEquals("00:00:02", shown());
    }

    @Test
    public void atZeroTheDialogShowsAndConfirmResetsTheScreen() throws Exception {
        pickTime(0, 0, 3);
        clickStart();
        runService();
        advance(1);
        assertEquals("00:00:02", shown());
        // Three more seconds run past zero from the 2 s left, which fires the finish.
        advance(3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof FinishTimerDialog);
        assertTrue(dialog.isShowing());
        // Not cancelable, so only its confirm button closes it.
        assertFalse(shadowOf(dialog).isCancelable());
        serviceStopsItself();

        dialog.findViewById(R.id.confirm).performClick();
        assertFalse(dialog.isShowing());
        // Confirm also asks the system to stop TimerService, which is recorded as the next stopped
        // service.
        assertEquals(TimerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals("00:01:00", shown());
        assertEquals(activity.getString(R.string.start), label());
        assertEquals(View.VISIBLE, activity.binding.imageViewchangetimeLl.getVisibility());

        clickStart();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(1, started.getIntExtra("minValue", -1));
        assertEquals(0, started.getIntExtra("secValue", -1));
        // After a finish the next start is a fresh 1:00 run, not a resume.
        assertFalse(started.getBooleanExtra("fromTimerPaused", true));
    }

    @Test
    public void changeTimeShowsThePickersAndResetGoesBackToOneMinute() throws Exception {
        pickTime(0, 2, 30);
        clickStart();
        runService();
        advance(2);
        clickStart();
        shadowOf(Looper.getMainLooper()).idle();
        serviceStopsItself();

        activity.binding.imageViewchangetimeLl.performClick();
        assertEquals(View.VISIBLE, activity.binding.llSettimer.getVisibility());
        assertEquals(View.GONE, activity.binding.llTimer.getVisibility());
        assertEquals(2, activity.binding.npMinute.getValue());
        // Change time brings back the pickers with the last picked 2:30, not the paused remainder.
        assertEquals(30, activity.binding.npSeconds.getValue());
        // A start from the pickers starts the picked time, not the paused remainder.
        pickTime(0, 0, 4);
        clickStart();
        Intent started = runService();
        assertEquals(4, started.getIntExtra("secValue", -1));
        assertFalse(started.getBooleanExtra("fromTimerPaused", true));

        clickStart();
        shadowOf(Looper.getMainLooper()).idle();
        serviceStopsItself();
        activity.binding.imageViewResetLl.performClick();
        assertEquals("00:01:00", shown());
        SharePreferenceUtils prefs = new SharePreferenceUtils(app);
        assertEquals(1, prefs.getTimerMin());
        assertEquals(0, prefs.getTimerSec());
        assertFalse(prefs.getTimerPaused());
        // Reset restores 1:00 both on screen and in the preferences, and clears the paused flag.
        assertEquals(View.GONE, activity.binding.imageViewResetLl.getVisibility());
    }

    @Test
    public void reopenedAfterAResumeGoesOnFromTheResumedTime() throws Exception {
        pickTime(0, 0, 10);
        clickStart();
        runService();
        advance(2);
        clickStart();
        shadowOf(Looper.getMainLooper()).idle();
        serviceStopsItself();
        clickStart();
        runService();
        advance(3);
        // 10 s picked, paused at 8 s, resumed, then 3 s more leave 5 s. Destroying the screen
        // leaves the service running.
        controller.pause().stop().destroy();

        controller = Robolectric.buildActivity(TimerActivity.class).setup();
        activity = controller.get();
        // The new screen shows Pause because the service still runs.
        assertEquals(activity.getString(R.string.pause), label());
        // The service measures the run on the wall clock (not Robolectric's): it began 3 s ago.
        new SharePreferenceUtils(app).setStartTimeTimer(System.currentTimeMillis() - 3000);
        Intent resumed = runService();
        assertEquals("timerResumeUpdate", resumed.getAction());
        assertEquals(8, resumed.getIntExtra("secValue", -1));
        // The resume intent carries the 8 s left at the resume. With the start time set 3 s back,
        // 8 - 3 = 5 s are shown.
        assertEquals("00:00:05", shown());
        advance(1);
        assertEquals("00:00:04", shown());
        // The notification shows the time left too, and ticking does not grow it.
        assertEquals("00:00:04", notificationTime());
        int size = notificationSize();
        advance(1);
        assertEquals("00:00:03", notificationTime());
        // The notification's size stays the same across the tick, so each update replaces its
        // content rather than growing it.
        assertEquals(size, notificationSize());
    }

    private Notification notification() {
        // Reads the timer's notification, posted under id 1133.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1133);
    }

    private String notificationTime() {
        // contentView is the notification's custom RemoteViews; applying it inflates a real view
        // to read the timer text.
        View shown = notification().contentView.apply(app, null);
        return ((TextView) shown.findViewById(R.id.texttimer)).getText().toString();
    }

    private int notificationSize() {
        Parcel parcel = Parcel.obtain();
        notification().writeToParcel(parcel, 0);
        int size = parcel.dataSize();
        parcel.recycle();
        return size;
    }

    @Test
    public void withoutNotificationPermissionStartWaitsForTheGrant() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        clickStart();
        // With the permission denied, the click starts nothing and only requests it.
        assertNull(shadowOf(app).getNextStartedService());

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        // The grant is delivered through the callback with the recorded request code, and the
        // start then goes out.
        activity.onRequestPermissionsResult(requestCode, new String[]{Manifest.permission.POST_NOTIFICATIONS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("timerStartTime", shadowOf(app).getNextStartedService().getAction());
    }
}
