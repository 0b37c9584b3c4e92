/*
 * Robolectric tests for the alarm list screen and the add/edit screen, driven through their views.
 * The tests add, order, toggle, edit, delete, ask for permissions, choose a ringtone and handle
 * the first run on one maker's phones. Every test starts from a cleared static AlarmDataSource,
 * with overlay drawing and exact alarms allowed unless a test turns them off. The open helper
 * clicks a view and builds the AddEditAlarmActivity that click started. row and clickDay run the
 * main looper before reading RecyclerView rows, and triggerOf finds an alarm's AlarmManager entry
 * by request code. Results are checked in the store, in AlarmManager, in dialogs and in the list
 * rows.
 */
package com.quatadex.displaycl.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.database.AlarmDataSource;
import com.quatadex.displaycl.model.Alarm;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AlarmScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests read this through the shadow to see which alarms are armed.
     */
    private final AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);

    @Before
    public void freshStoreAndPermissions() {
        // The cleared context makes the store start over for this test. Both permissions are
        // allowed here so that save goes straight through; the save permission test turns them off
        // itself.
        AlarmDataSource.context = null;
        ShadowSettings.setCanDrawOverlays(true);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
    }

    /**
     * The started intent is asserted to target the add/edit screen, and that screen is built from
     * it, so any extras the list sent reach it.
     */
    private static AddEditAlarmActivity open(Activity from, View button) {
        button.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(AddEditAlarmActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddEditAlarmActivity.class, intent).setup().get();
    }

    private static void setTime(AddEditAlarmActivity add, Calendar at) {
        // Calendar.HOUR runs 0 to 11, with 0 meaning twelve o'clock, while the picker shows 1 to
        // 12. So 0 becomes 12; for example, 12:15 PM gives HOUR 0, which is set as 12 with PM
        // clicked.
        add.getBinding().npHour.setValue(at.get(Calendar.HOUR) == 0 ? 12 : at.get(Calendar.HOUR));
        add.getBinding().npMinute.setValue(at.get(Calendar.MINUTE));
        (at.get(Calendar.AM_PM) == Calendar.PM ? add.getBinding().pmTxt : add.getBinding().amTxt).performClick();
    }

    /**
     * Running the looper lets the RecyclerView bind its rows. Before that,
     * findViewHolderForAdapterPosition returns null and .itemView throws.
     */
    private static View row(AlarmActivity list, int position) {
        shadowOf(getMainLooper()).idle();
        return list.getBinding().alarmList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Positions in the day list match stored day numbers here: positions 1 and 3 save days [1, 3]
     * and show as "Mon, Wed".
     */
    private static void clickDay(AddEditAlarmActivity add, int day) {
        shadowOf(getMainLooper()).idle();
        add.getBinding().listViewDays.findViewHolderForAdapterPosition(day).itemView.findViewById(R.id.btn_days).performClick();
    }

    /** Types the label into the label dialog and confirms it. */
    private static void label(AddEditAlarmActivity add, String label) {
        // The label row opens a dialog, and the OK button must close it, which the check below
        // confirms.
        add.getBinding().llTitle.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_alarm_label)).setText(label);
        dialog.findViewById(R.id.dialog_ok).performClick();
        assertFalse(dialog.isShowing());
    }

    /** The trigger time AlarmManager holds for the alarm's request code, or null. */
    private Long triggerOf(Alarm alarm) {
        // Only the first entry whose request code equals the id cast to int counts; null means the
        // alarm is not armed.
        for (ShadowAlarmManager.ScheduledAlarm scheduled : shadowOf(alarmManager).getScheduledAlarms()) {
            if (shadowOf(scheduled.operation).getRequestCode() == (int) alarm.id) {
                return scheduled.triggerAtTime;
            }
        }
        return null;
    }

    private Alarm stored(int hour, int minute) {
        // The store is set up before add, since the cleared context leaves it empty.
        AlarmDataSource.getInstance(app);
        Alarm alarm = new Alarm(app);
        alarm.hour = hour;
        alarm.minute = minute;
        // Ids are creation times in ms, which two alarms made here can share.
        alarm.id = hour * 60 + minute;
        AlarmDataSource.add(alarm);
        return alarm;
    }

    @Test
    public void twoAddedAlarmsAreListedInOrderAndTogglingOneOffDisarmsOnlyIt() throws InterruptedException {
        // setup runs create, start and resume, so the list screen is visible and empty at first.
        ActivityController<AlarmActivity> controller = Robolectric.buildActivity(AlarmActivity.class).setup();
        AlarmActivity list = controller.get();
        assertEquals(View.VISIBLE, list.getBinding().emptyLl.getVisibility());

        // The alarm two hours ahead is saved before the one an hour ahead, so a list in saved
        // order would fail the row checks.
        Calendar later = Calendar.getInstance();
        later.add(Calendar.HOUR_OF_DAY, 2);
        Calendar sooner = Calendar.getInstance();
        sooner.add(Calendar.HOUR_OF_DAY, 1);
        // The first alarm is added from the empty-state button and the second from the floating
        // button, so both entry points are covered.
        AddEditAlarmActivity add = open(list, list.getBinding().emptyAddalarmLl);
        setTime(add, later);
        add.getBinding().actionSave.performClick();
        assertTrue(add.isFinishing());
        // Ids are creation times in wall-clock ms: the second alarm must get another one.
        Thread.sleep(5);
        add = open(list, list.getBinding().fab);
        setTime(add, sooner);
        add.getBinding().actionSave.performClick();
        // The list is checked only after a pause and a resume, which is where the new alarms are
        // expected to show.
        controller.pause().resume();

        assertEquals(View.GONE, list.getBinding().emptyLl.getVisibility());
        assertEquals(View.VISIBLE, list.getBinding().alarmList.getVisibility());
        // The format uses the default locale, the same as the row text it is compared with.
        SimpleDateFormat shown = new SimpleDateFormat("hh:mm a");
        assertEquals(shown.format(sooner.getTime()), text(row(list, 0), R.id.ar_time));
        assertEquals(shown.format(later.getTime()), text(row(list, 1), R.id.ar_time));
        // Store index 0 is taken to be the alarm in row 0, the sooner one, which the toggle below
        // turns off.
        Alarm first = AlarmDataSource.get(0);
        Alarm second = AlarmDataSource.get(1);
        assertEquals(Long.valueOf(first.date), triggerOf(first));

        // Unchecking row 0 must disable that alarm and remove its AlarmManager entry while the
        // other alarm stays armed at its date.
        row(list, 0).findViewById(R.id.checkBox_alarm_active).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(first.enabled);
        assertNull(triggerOf(first));
        assertEquals(Long.valueOf(second.date), triggerOf(second));
    }

    @Test
    public void savedDaysSnoozeAndLabelShowInTheListAndInTheEditScreen() {
        ActivityController<AlarmActivity> controller = Robolectric.buildActivity(AlarmActivity.class).setup();
        AlarmActivity list = controller.get();
        AddEditAlarmActivity add = open(list, list.getBinding().fab);
        // Hour 6 and minute 5 with PM picked are saved as hour 18, since 6 + 12 = 18.
        add.getBinding().npHour.setValue(6);
        add.getBinding().npMinute.setValue(5);
        add.getBinding().pmBg.performClick();
        clickDay(add, 1);
        clickDay(add, 3);
        // The 10-minute button sets snoozeTime to 10, shown in the row as "( 10m Snooze )".
        add.getBinding().btn10min.performClick();
        label(add, "Gym");
        add.getBinding().actionSave.performClick();

        Alarm saved = AlarmDataSource.get(0);
        assertEquals(18, saved.hour);
        assertEquals(5, saved.minute);
        assertEquals(Arrays.asList(1, 3), saved.days);
        assertEquals(10, saved.snoozeTime);
        assertEquals("Gym", saved.title);
        controller.pause().resume();
        View row = row(list, 0);
        assertEquals("Mon, Wed", text(row, R.id.textView_alarm_details));
        assertEquals("( 10m Snooze )", text(row, R.id.snooze_txt));
        assertEquals("Gym", text(row, R.id.textView_alarm_label));

        // A tap on the row opens the same screen in edit mode, filled from the saved alarm.
        AddEditAlarmActivity edit = open(list, row);
        assertEquals("Edit alarm", edit.getBinding().txtheader.getText().toString());
        assertEquals(6, edit.getBinding().npHour.getValue());
        assertEquals(5, edit.getBinding().npMinute.getValue());
        assertEquals(2, edit.state);
        assertEquals("Gym", edit.getBinding().alarmLabel.getText().toString());
        // Clicking day 1 again turns it off, so [1, 3] becomes [3]. The 5-minute button and an
        // empty label then replace the other two values.
        clickDay(edit, 1);
        edit.getBinding().btn5min.performClick();
        label(edit, "");
        edit.getBinding().actionSave.performClick();

        // One alarm with the same id means saving in edit mode replaced the alarm and did not add
        // a new one.
        assertEquals(1, AlarmDataSource.size());
        Alarm edited = AlarmDataSource.get(0);
        assertEquals(saved.id, edited.id);
        assertEquals(Arrays.asList(3), edited.days);
        assertEquals(5, edited.snoozeTime);
        assertEquals("", edited.title);
        controller.pause().resume();
        // With an empty title, the row hides its whole label line.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.ll_textView_alarm_label).getVisibility());
    }

    @Test
    public void deleteInTheListAsksFirstAndACancelKeepsTheAlarmArmed() {
        // Both alarms are stored before the list opens, with ids 420 and 480 from hour * 60 +
        // minute.
        Alarm kept = stored(7, 0);
        stored(8, 0);
        AlarmActivity list = Robolectric.buildActivity(AlarmActivity.class).setup().get();
        // The store index is used as the row position, and 1 - keptRow is then the other row (0
        // becomes 1, and 1 becomes 0).
        int keptRow = AlarmDataSource.alarms.indexOf(kept);

        row(list, keptRow).findViewById(R.id.gotodelete).performClick();
        // Cancel in the confirm dialog must leave both rows and keep the kept alarm armed at its
        // date.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(2, list.getBinding().alarmList.getAdapter().getItemCount());
        assertEquals(Long.valueOf(kept.date), triggerOf(kept));

        row(list, 1 - keptRow).findViewById(R.id.gotodelete).performClick();
        // OK deletes the other alarm. Deleting the last one then empties the store, disarms it and
        // brings back the empty state.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertEquals(Arrays.asList(kept), AlarmDataSource.alarms);
        row(list, 0).findViewById(R.id.gotodelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        assertEquals(0, AlarmDataSource.size());
        assertNull(triggerOf(kept));
        assertEquals(View.VISIBLE, list.getBinding().emptyLl.getVisibility());
        assertEquals(View.GONE, list.getBinding().alarmList.getVisibility());
    }

    @Test
    public void deleteInTheEditScreenRemovesAndDisarmsTheAlarmAfterTheConfirm() {
        Alarm other = stored(7, 0);
        Alarm doomed = stored(9, 30);
        ActivityController<AlarmActivity> controller = Robolectric.buildActivity(AlarmActivity.class).setup();
        AlarmActivity list = controller.get();
        // The doomed alarm's store index is used as its list position.
        AddEditAlarmActivity edit = open(list, row(list, AlarmDataSource.alarms.indexOf(doomed)));

        edit.getBinding().actionDelete.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // The store still holds both alarms while the confirm dialog is open, so nothing is
        // deleted before the positive button.
        assertEquals(2, AlarmDataSource.size());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals(Arrays.asList(other), AlarmDataSource.alarms);
        assertNull(triggerOf(doomed));
        assertEquals("Alarm removed", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
        controller.pause().resume();
        assertEquals(1, list.getBinding().alarmList.getAdapter().getItemCount());
    }

    @Test
    public void saveAsksForOverlayThenExactAlarmsAndSavesOnceBothAreAllowed() {
        // Both permissions start refused, so the first save stops to ask.
        ShadowSettings.setCanDrawOverlays(false);
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        AddEditAlarmActivity add = Robolectric.buildActivity(AddEditAlarmActivity.class).setup().get();
        ShadowActivity screen = shadowOf(add);

        add.getBinding().actionSave.performClick();
        // The first ask is the system overlay settings screen, started for a result with request
        // code 222.
        ShadowActivity.IntentForResult overlay = screen.getNextStartedActivityForResult();
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", overlay.intent.getAction());
        assertEquals(222, overlay.requestCode);
        // Coming back while overlay is still refused starts nothing else.
        screen.receiveResult(overlay.intent, Activity.RESULT_CANCELED, null);
        assertNull(screen.getNextStartedActivityForResult());

        ShadowSettings.setCanDrawOverlays(true);
        // Once overlay is allowed, coming back shows a dialog instead of saving, so the store is
        // still empty.
        screen.receiveResult(overlay.intent, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(0, AlarmDataSource.size());

        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        // With exact alarms now allowed too, save stores the alarm, arms it at its date and closes
        // the screen.
        add.getBinding().actionSave.performClick();
        assertEquals(1, AlarmDataSource.size());
        assertEquals(Long.valueOf(AlarmDataSource.get(0).date), triggerOf(AlarmDataSource.get(0)));
        assertTrue(add.isFinishing());
    }

    @Test
    public void pickedRingtoneIsSavedAndSilentShowsNoSound() {
        AddEditAlarmActivity add = Robolectric.buildActivity(AddEditAlarmActivity.class).setup().get();
        ShadowActivity screen = shadowOf(add);
        Uri tone = Uri.parse("content://media/internal/audio/media/7");

        add.getBinding().llSound.performClick();
        ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.getAction());
        // The sound row opens the system ringtone picker for a result with request code 5.
        assertEquals(5, picker.requestCode);
        // A picked URI of null means silent and shows "No sound".
        screen.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, (Uri) null));
        assertEquals("No sound", add.getBinding().txtgetsound.getText().toString());
        // Its title needs the media provider, which Robolectric lacks, so only the saved tone is checked.
        screen.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone));

        add.getBinding().actionSave.performClick();
        // The tone is saved as the URI's string form.
        assertEquals(tone.toString(), AlarmDataSource.get(0).alarmTone);
    }

    @Test
    public void silentIsSavedShownAgainInTheEditScreenAndRingsWithNoTone() {
        ActivityController<AlarmActivity> controller = Robolectric.buildActivity(AlarmActivity.class).setup();
        AlarmActivity list = controller.get();
        AddEditAlarmActivity add = open(list, list.getBinding().fab);
        add.getBinding().llSound.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(add).getNextStartedActivityForResult();
        // Picking null stores the alarm as silent.
        shadowOf(add).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, (Uri) null));
        add.getBinding().actionSave.performClick();

        controller.pause().resume();
        AddEditAlarmActivity edit = open(list, row(list, 0));
        assertEquals("No sound", edit.getBinding().txtgetsound.getText().toString());

        // The default tone can be played here, so a ringing screen that asked for it would make a player.
        Uri defaultTone = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // Registering media info for the default alarm tone lets a player prepare it. The listener
        // then collects every MediaPlayer created while the ringing screen starts, and none may be
        // made for a silent alarm.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, defaultTone), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<Object> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        Intent ring = new Intent(app, AlarmNotificationActivity.class);
        AlarmDataSource.get(0).writeTo(ring);
        Robolectric.buildActivity(AlarmNotificationActivity.class, ring).setup();
        assertTrue(players.isEmpty());
    }

    @Test
    public void onMiuiTheFirstRunDialogOpensTheSettingsAndIsNotAskedAgain() {
        // Setting the manufacturer to Xiaomi makes the add screen show its first-run dialog on
        // open.
        ShadowBuild.setManufacturer("Xiaomi");
        AddEditAlarmActivity add = Robolectric.buildActivity(AddEditAlarmActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.open_setting).performClick();
        assertFalse(dialog.isShowing());
        // The dialog's settings button starts the MIUI permission editor action and closes the
        // dialog.
        assertEquals("miui.intent.action.APP_PERM_EDITOR", shadowOf(add).getNextStartedActivity().getAction());
        Robolectric.buildActivity(AddEditAlarmActivity.class).setup();
        // A second add screen shows no new dialog, so the latest one is still the first.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
    }
}
