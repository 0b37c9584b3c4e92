/*
 * Robolectric tests for the main clock screen. They cover the menu button and bottom bar, hiding
 * controls with a tap on the clock, opening the stopwatch and timer, the permission chain before
 * alarms, and choosing a theme or settings that are saved in SharedPreferences and applied when
 * the result comes back. Each test gets its own resumed MainActivity from the field. Started
 * screens are read from the shadow's queue of started intents, and permission answers are given by
 * calling onRequestPermissionsResult directly. The theme and settings tests build the second
 * screen from the intent MainActivity started, act on it, then hand MainActivity a RESULT_OK.
 */
package com.quatadex.displaycl.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextClock;

import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.adapter.ThemesAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test method, so each one starts with a freshly
     * built, resumed MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void menuButtonTogglesTheBottomBarAndAClockTapTheControls() {
        // The bottom bar starts invisible, and the menu button flips it each time it is clicked.
        assertEquals(View.INVISIBLE, main.binding.bottomLl.getVisibility());
        main.binding.themeLl.performClick();
        assertEquals(View.VISIBLE, main.binding.bottomLl.getVisibility());

        // A tap on the clock hides the menu button and the bar; the next one brings both back.
        tapClock();
        assertEquals(View.INVISIBLE, main.binding.themeLl.getVisibility());
        assertEquals(View.INVISIBLE, main.binding.bottomLl.getVisibility());
        tapClock();
        assertEquals(View.VISIBLE, main.binding.themeLl.getVisibility());
        assertEquals(View.VISIBLE, main.binding.bottomLl.getVisibility());

        main.binding.themeLl.performClick();
        assertEquals(View.INVISIBLE, main.binding.bottomLl.getVisibility());
    }

    @Test
    public void bottomBarOpensStopwatchAndTimer() {
        main.binding.stopwatch.performClick();
        assertEquals(StopWatchActivity.class.getName(), nextStarted().getComponent().getClassName());
        main.binding.timer.performClick();
        assertEquals(TimerActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void alarmsOpenAfterStorageThenNotificationPermissionAreGranted() {
        main.binding.alarm.performClick();
        // Storage is asked before notifications. Each answer checks that the named permission was
        // the last one asked for, so the order is part of the test.
        answerPermissionAsk(Manifest.permission.READ_MEDIA_AUDIO, true);
        answerPermissionAsk(Manifest.permission.POST_NOTIFICATIONS, true);
        assertTrue(alarmActivityStarted());
    }

    @Test
    public void refusedStoragePermissionShowsTheToastAndNoAlarms() {
        main.binding.alarm.performClick();
        answerPermissionAsk(Manifest.permission.READ_MEDIA_AUDIO, false);
        assertEquals(main.getString(R.string.permission_storage_required), ShadowToast.getTextOfLatestToast());
        // Refusing storage must stop the chain, so no AlarmActivity is among the started intents.
        assertEquals(false, alarmActivityStarted());
    }

    @Test
    public void pickedThemeIsSavedAndShownOnReturn() throws Exception {
        main.binding.subTheme.performClick();
        Intent request = nextStarted();
        ThemeActivity themes = Robolectric.buildActivity(ThemeActivity.class, request).setup().get();
        // The wait lasts up to 100 rounds of 20 ms, about two seconds, until the progress bar is
        // gone. Each round runs the main looper for what the theme load posted.
        for (int i = 0; i < 100 && themes.binding.pb.getVisibility() != View.GONE; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        // The list must hold 36 themes once loading is done.
        assertEquals(36, themes.themesAdapter.getItemCount());

        // Position 30 is a plain-colour theme; the adapter ignores taps within its first second.
        RecyclerView list = themes.binding.rvThemes;
        list.scrollToPosition(30);
        // A fixed 320 by 470 measure and layout binds row 30 after the scroll. Without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 470);
        ThemesAdapter.ThemesViewHolder row = (ThemesAdapter.ThemesViewHolder) list.findViewHolderForAdapterPosition(30);
        // The theme preview's clock shows the same text as the main clock.
        assertEquals(main.binding.textClock1.getText().toString(), row.getItemBinding().digitalclock1.getText().toString());
        // Advancing the looper by one second gets past the adapter's first-second tap guard before
        // the click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        row.getItemBinding().imageView.performClick();

        // For row 30, the test expects entry 4 of bgcolorarray as the saved background and entry
        // 30 of textcolorarray as the text colour.
        int colour = themes.getResources().getIntArray(R.array.bgcolorarray)[4];
        int textColour = themes.getResources().getIntArray(R.array.textcolorarray)[30];
        // The choice is saved in "clockdatapreference": a flag that a theme is picked, the row
        // position and the background colour.
        SharedPreferences prefs = main.getSharedPreferences("clockdatapreference", Activity.MODE_PRIVATE);
        assertTrue(prefs.getBoolean("isthemeselected", false));
        assertEquals(30, prefs.getInt("txtposition", 0));
        assertEquals(colour, prefs.getInt("bgimggradient", 0));
        assertEquals(Activity.RESULT_OK, shadowOf(themes).getResultCode());
        assertTrue(themes.isFinishing());

        // Handing the result to MainActivity is what makes it apply the saved theme to the
        // background and the clock texts.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals(colour, ((ColorDrawable) main.binding.background.getBackground()).getColor());
        assertEquals(textColour, main.binding.textClock1.getCurrentTextColor());
        assertEquals(textColour, main.binding.txtday.getCurrentTextColor());
    }

    @Test
    public void settingsTogglesAreSavedAndTheClockAppliesThemOnReturn() {
        // "hh" is the 12-hour pattern, and textClock3 is shown while seconds are on.
        assertEquals("hh", activeFormat(main.binding.textClock1));
        assertEquals(View.VISIBLE, main.binding.textClock3.getVisibility());

        main.binding.setting.performClick();
        Intent request = nextStarted();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, request).setup().get();
        settings.binding.dispseconds.performClick();
        // The two toggles turn seconds off and 24-hour time on, saved at once in
        // "settingdatapreference".
        settings.binding.hourclock.performClick();
        SharedPreferences prefs = main.getSharedPreferences("settingdatapreference", Activity.MODE_PRIVATE);
        assertEquals(false, prefs.getBoolean("keyshowsecond", true));
        assertEquals(true, prefs.getBoolean("keyshow24hours", false));
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());

        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        // "kk" is the 24-hour pattern with hours 1 to 24, and hiding seconds also hides divider2.
        assertEquals("kk", activeFormat(main.binding.textClock1));
        assertEquals(View.GONE, main.binding.textClock3.getVisibility());
        assertEquals(View.GONE, main.binding.divider2.getVisibility());

        // Settings opened again shows the saved state, and both toggles go back.
        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class, request).setup().get();
        again.binding.dispseconds.performClick();
        again.binding.hourclock.performClick();
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null);
        assertEquals("hh", activeFormat(main.binding.textClock1));
        assertEquals(View.VISIBLE, main.binding.textClock3.getVisibility());
    }

    private void tapClock() {
        // A single ACTION_DOWN at the current uptime is all each toggle needs; the test never
        // sends an UP.
        long now = SystemClock.uptimeMillis();
        main.binding.clockLl.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
    }

    private Intent nextStarted() {
        return shadowOf(main).getNextStartedActivity();
    }

    /** Whether AlarmActivity is among the started activities (the permission asks are others). */
    private boolean alarmActivityStarted() {
        // This takes started intents off the queue until it finds AlarmActivity or the queue is
        // empty. Any intents taken before a match are gone for later reads.
        for (Intent started = nextStarted(); started != null; started = nextStarted()) {
            if (started.getComponent() != null
                    && AlarmActivity.class.getName().equals(started.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /** Grants or refuses the permission the screen asked for last, and hands Android's answer back. */
    private void answerPermissionAsk(String permission, boolean granted) {
        // Only the first permission in the last request is checked against the one expected.
        ShadowActivity.PermissionsRequest ask = shadowOf(main).getLastRequestedPermission();
        assertEquals(permission, ask.requestedPermissions[0]);
        if (granted) {
            // Granting in the shadow application makes later permission checks see the permission
            // as held.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
        }
        // The screen's callback gets the same request code and permission names, with one result
        // per permission.
        main.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
                new int[]{granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        // Running the main looper lets work posted from the callback, such as the next ask or a
        // toast, happen before the test reads it.
        shadowOf(getMainLooper()).idle();
    }

    private static String activeFormat(TextClock clock) {
        // The clock's current mode decides which pattern is active. String.valueOf turns a null
        // pattern into "null", not a NullPointerException.
        return String.valueOf(clock.is24HourModeEnabled() ? clock.getFormat24Hour() : clock.getFormat12Hour());
    }
}
