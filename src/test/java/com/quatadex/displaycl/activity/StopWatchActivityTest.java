/*
 * Tests the stopwatch screen together with its service. A start or pause click sends a play/pause
 * intent to the service. The service's self-reposting loop publishes the elapsed milliseconds
 * through static LiveData held by the Utils singleton. A pause saves the time in
 * SharePreferenceUtils, and laps are rows in the database reached through DatabaseClient. The
 * service never lets the main looper idle, so the helpers step the looper task by task against the
 * wall clock. They also fake the system's running-service list so a reopened screen sees the
 * service as running, and they run database calls on another thread.
 */
package com.quatadex.displaycl.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.database.DatabaseClient;
import com.quatadex.displaycl.database.StopWatch;
import com.quatadex.displaycl.service.StopWatchService;
import com.quatadex.displaycl.utils.SharePreferenceUtils;
import com.quatadex.displaycl.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StopWatchActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StopWatchActivity activity;
    /**
     * Set by runService. It stays null in tests that never start the service, which tearDown
     * checks.
     */
    private ServiceController<StopWatchService> service;

    @Before
    public void setUp() {
        // Statics outlive a test: a fresh database for this test's files, no time left shown.
        DatabaseClient.instance = null;
        Utils.INSTANCE.getStopWatchTimerLiveData().setValue(null);
        Utils.INSTANCE.getStopWatchRemainingTimerLiveData().setValue(null);
        // Granted here so a start click goes straight to the service; the permission test denies
        // it again itself.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    // Stops a service left running, so its last LiveData posts are delivered: the LiveData are
    // statics and would never post again to the next test's looper.
    @After
    public void tearDown() {
        // isStoppedBySelf becomes true after the service calls stopSelf, as pause() waits for, so
        // only a service still looping gets the stop intent.
        if (service != null && !shadowOf(service.get()).isStoppedBySelf()) {
            // The running extra set to true matches what a pause click sends, since a start sends
            // false as the first test checks. startId 2 follows the 1 used in runService.
            service.get().onStartCommand(new Intent("playPauseStopWatch").putExtra("isStopWatchRunning", true), 0, 2);
        }
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void startRunsTheServiceInTheForegroundAndTheTimeMoves() throws Exception {
        open();
        click(R.id.startstopbtn_ll);
        // Robolectric only records the start request and does not run the service, so runService
        // drives it by hand.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(StopWatchService.class.getName(), started.getComponent().getClassName());
        assertEquals("playPauseStopWatch", started.getAction());
        assertFalse(started.getBooleanExtra("isStopWatchRunning", true));
        assertEquals("Pause", text(R.id.startstopbtn));
        assertEquals(View.VISIBLE, activity.binding.laptxtviewLl.getVisibility());
        assertEquals(View.GONE, activity.binding.resetbtnLl.getVisibility());

        runService(started);
        pump(50);
        String first = text(R.id.timertextview);
        pump(50);
        // Two reads 50 ms of wall time apart must differ, which shows the loop keeps updating the
        // text while tasks are stepped.
        assertNotEquals(first, text(R.id.timertextview));
        assertEquals(1134, shadowOf(service.get()).getLastForegroundNotificationId());
        // Refreshed about every 750 ms, the notification keeps its size as the time goes on.
        pump(800);
        // The first size is taken after at least one refresh, then compared about three refresh
        // periods later. An equal size shows that each update replaces the notification's content
        // rather than adding to it.
        int size = notificationSize();
        pump(2400);
        assertEquals(size, notificationSize());
    }

    /**
     * Writes the notification posted under id 1134 into a Parcel and returns the byte count. The
     * parcel is recycled back to its pool afterwards.
     */
    private int notificationSize() {
        Parcel parcel = Parcel.obtain();
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1134).writeToParcel(parcel, 0);
        int size = parcel.dataSize();
        parcel.recycle();
        return size;
    }

    @Test
    public void pauseHoldsTheTimeReopenShowsItAndStartResumesFromIt() throws Exception {
        open();
        click(R.id.startstopbtn_ll);
        runService(shadowOf(app).getNextStartedService());
        pump(100);
        pause();
        long saved = new SharePreferenceUtils(app).getStopWatchTime();
        // The saved time is in milliseconds, and at least 100 ms of wall time ran before the
        // pause.
        assertTrue(saved >= 100);
        String held = text(R.id.timertextview);
        Thread.sleep(50);
        shadowOf(getMainLooper()).idle();
        // After 50 ms and an idle looper the text must be unchanged, so nothing posts once the
        // service has stopped.
        assertEquals(held, text(R.id.timertextview));
        assertEquals("Start", text(R.id.startstopbtn));
        assertEquals(View.VISIBLE, activity.binding.resetbtnLl.getVisibility());
        assertEquals(View.GONE, activity.binding.laptxtviewLl.getVisibility());

        // Reopened in a new process: only the saved time is left.
        Utils.INSTANCE.getStopWatchTimerLiveData().setValue(null);
        open();
        // The rebuilt screen shows the same text from the saved milliseconds alone.
        assertEquals(held, text(R.id.timertextview));
        assertEquals(View.VISIBLE, activity.binding.resetbtnLl.getVisibility());

        click(R.id.startstopbtn_ll);
        runService(shadowOf(app).getNextStartedService());
        pump(20);
        long shown = Long.parseLong(Utils.INSTANCE.getStopWatchTimerLiveData().getValue());
        // The LiveData carries the elapsed milliseconds as a string. Resuming counts on from the
        // saved value, so after 20 ms the value is at least saved and under a second past it.
        assertTrue(shown >= saved && shown < saved + 1000);
    }

    @Test
    public void lapsAreNumberedFromTheFirstWithTheNewestOnTopAndItsTotalAndSplit() throws Exception {
        // Paused at 64.6 s with one lap taken at 19.6 s; two more laps are taken on the screen,
        // and the newest two rows fit in view.
        new SharePreferenceUtils(app).setStopWatchTime(64600);
        // This seeded lap is lap 1, and the two laps clicked below become laps 2 and 3.
        insertLap(19600);
        open();
        click(R.id.startstopbtn_ll);
        runService(shadowOf(app).getNextStartedService());
        pump(10);
        for (int n = 2; n <= 3; n++) {
            click(R.id.laptxtview_ll);
            // Waits up to 5 s, stepping the looper, until the adapter holds n rows, so the next
            // lap is not taken before this one is listed.
            for (long end = System.currentTimeMillis() + 5000; activity.lapAdapter.getItemCount() < n && System.currentTimeMillis() < end; ) {
                pump(10);
            }
        }
        // A toast would mean a lap click found the watch stopped, as the last test shows, so none
        // may appear.
        assertNull(ShadowToast.getTextOfLatestToast());
        pause();
        waitFor(() -> activity.lapAdapter.getItemCount() == 3);
        assertEquals(View.VISIBLE, activity.binding.llLap.getVisibility());
        // Advances 100 ms of looper time so the RecyclerView lays out its rows before they are
        // looked up by position.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("3", rowText(0, R.id.timestampindex));
        assertEquals("2", rowText(1, R.id.timestampindex));
        assertEquals("01 : 05", rowText(1, R.id.note));
        // Lap 2 came just after the resume from 64.6 s, so its total reads 01 : 05. Its split from
        // the 19.6 s lap is about 45 s and reads 00 : 45.
        assertEquals("00 : 45", rowText(1, R.id.timestamp));
    }

    @Test
    public void reopenWhileRunningShowsPauseAndTheTimeSinceTheLastLap() throws Exception {
        new SharePreferenceUtils(app).setStopWatchTime(64700);
        insertLap(19700);
        // No service instance runs; only the faked list says it does, so the screen must take the
        // running state from the system's list.
        setServiceRunning(true);
        open();
        assertEquals("Pause", text(R.id.startstopbtn));
        assertEquals(View.VISIBLE, activity.binding.laptxtviewLl.getVisibility());
        assertEquals(View.GONE, activity.binding.resetbtnLl.getVisibility());
        // 64.7 s total minus the 19.7 s lap leaves 45.0 s. The remaining-time view shows it as
        // 00.45.00, from the saved time and the lap alone.
        waitFor(() -> text(R.id.remainingtime).equals("00.45.00"));
    }

    @Test
    public void resetClearsTheLapsAndTheTime() throws Exception {
        new SharePreferenceUtils(app).setStopWatchTime(64700);
        insertLap(19700);
        open();
        // The seeded lap is loaded asynchronously, so the test waits for the row before it resets.
        waitFor(() -> activity.lapAdapter.getItemCount() == 1);
        assertEquals(View.VISIBLE, activity.binding.resetbtnLl.getVisibility());

        click(R.id.resetbtn_ll);
        waitFor(() -> activity.lapAdapter.getItemCount() == 0);
        assertEquals(View.GONE, activity.binding.llLap.getVisibility());
        // Reads the database directly, so reset must delete the rows and not only empty the list.
        assertTrue(laps().isEmpty());
        assertEquals(0, new SharePreferenceUtils(app).getStopWatchTime());
        assertEquals("00.00.00", text(R.id.timertextview));
        assertEquals("00.00.00", text(R.id.remainingtime));
        assertEquals("Start", text(R.id.startstopbtn));
        assertEquals(View.GONE, activity.binding.resetbtnLl.getVisibility());
    }

    @Test
    public void startWithoutNotificationPermissionAsksAndStartsOnceGranted() {
        // Overrides the grant made in setUp.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        open();
        click(R.id.startstopbtn_ll);
        assertNull(shadowOf(app).getNextStartedService());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, asked.requestedPermissions[0]);

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Robolectric delivers no permission result by itself, so the callback is called with the
        // recorded request code, as after the user allows it.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("playPauseStopWatch", shadowOf(app).getNextStartedService().getAction());
        assertEquals("Pause", text(R.id.startstopbtn));
    }

    @Test
    public void lapWhileStoppedOnlyShowsAToast() throws Exception {
        open();
        click(R.id.laptxtview_ll);
        assertEquals("Start stopwatch to add lap", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idle();
        // No broadcast after idling shows the click did nothing beyond the toast.
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());
    }

    private String rowText(int position, int id) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
        // lay the list out first.
        RecyclerView.ViewHolder row = activity.binding.rvLaps.findViewHolderForAdapterPosition(position);
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    private void open() {
        // setup() takes a new screen through create, start, resume and first layout; any earlier
        // screen is left as it was.
        activity = Robolectric.buildActivity(StopWatchActivity.class).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // Drives the service the way the system would after startForegroundService (not through
    // ServiceController.startCommand: that idles the looper, which the service's loop never lets go).
    private void runService(Intent intent) {
        // create() only runs onCreate. The command is then called directly with startId 1, and the
        // service is marked running so a screen opened later sees it.
        service = Robolectric.buildService(StopWatchService.class, intent).create();
        service.get().onStartCommand(intent, 0, 1);
        setServiceRunning(true);
    }

    private void setServiceRunning(boolean running) {
        List<ActivityManager.RunningServiceInfo> list = new ArrayList<>();
        if (running) {
            ActivityManager.RunningServiceInfo info = new ActivityManager.RunningServiceInfo();
            info.service = new ComponentName(app, StopWatchService.class);
            list.add(info);
        }
        // An empty list means no service is running, which is what pause() sets once the service
        // is destroyed.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(list);
    }

    // Pauses through the button; once the service stopped itself it is destroyed like the system does.
    private void pause() throws Exception {
        click(R.id.startstopbtn_ll);
        // Steps the looper for up to 5 s until the pause reaches the service and it calls
        // stopSelf.
        for (long end = System.currentTimeMillis() + 5000; !shadowOf(service.get()).isStoppedBySelf() && System.currentTimeMillis() < end; ) {
            pump(5);
        }
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        service.destroy();
        setServiceRunning(false);
        shadowOf(getMainLooper()).idle();
    }

    // The service's loop reposts itself with no delay, so the main looper never goes idle while
    // it runs: run its tasks one by one for a while instead.
    private void pump(long ms) throws Exception {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).runOneTask();
            // The 1 ms sleep lets the wall clock move between tasks, because elapsed time is
            // measured on that clock.
            Thread.sleep(1);
        }
    }

    private void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls for up to 5 s of wall time, idling the looper so posted work lands. A condition
        // that never holds fails at the final check.
        for (long end = System.currentTimeMillis() + 5000; !condition.call() && System.currentTimeMillis() < end; ) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }

    private void insertLap(long lapTime) throws Exception {
        StopWatch lap = new StopWatch();
        lap.lapTime = lapTime;
        // A first lap has no earlier lap, so its split and total are both lapTime.
        lap.overAllTime = lapTime;
        onIo(() -> DatabaseClient.getInstance(app).appDatabase.stopWatchDao().insert(lap));
    }

    private List<StopWatch> laps() throws Exception {
        return onIo(() -> DatabaseClient.getInstance(app).appDatabase.stopWatchDao().getAllFinal());
    }

    private static <T> T onIo(Callable<T> call) throws Exception {
        // Runs the call on a new single-thread executor and waits up to 5 s, which keeps database
        // work off the test's main thread.
        return Executors.newSingleThreadExecutor().submit(call).get(5, TimeUnit.SECONDS);
    }
}
