/*
 * Screen for creating one alarm or editing an existing one. onCreate fills a working Alarm, from
 * the launching intent when its "position" extra is 0 or more, pushes hour, minute, AM/PM, days,
 * label, tone and snooze into the views, and wires the listeners. The listeners and
 * onActivityResult feed choices back through state, the static CommonUtils.tempuri and the alarm
 * object. saveAlarm reads the pickers back, adds the alarm to AlarmDataSource or replaces it at
 * position, re-arms alarms and finishes. tempuri is shared app-wide, so onCreate must set it
 * before showTone reads it.
 */
package com.quatadex.displaycl.activity

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.ActionButtonListener
import app.ui.AmPmToggleListener
import app.ui.DialogClickListener
import app.ui.DismissOrBackClickListener
import app.ui.FirstRunDialogClickListener
import app.ui.NavigationClickListener
import app.ui.SaveAlarmOrBackClickListener
import app.ui.RingtoneClickListener
import app.ui.TimerPanelClickListener
import com.quatadex.displaycl.R
import com.quatadex.displaycl.adapter.AlarmsAdapter
import com.quatadex.displaycl.adapter.WeekDaysAdapter
import com.quatadex.displaycl.alarm.DateTime
import com.quatadex.displaycl.database.AlarmDataSource
import com.quatadex.displaycl.databinding.ActivityEditAlarmBinding
import com.quatadex.displaycl.databinding.MiuiPermissionBinding
import com.quatadex.displaycl.model.Alarm
import com.quatadex.displaycl.utils.CommonUtils
import com.quatadex.displaycl.utils.Constants
import java.text.DateFormatSymbols

class AddEditAlarmActivity : AppCompatActivity() {
    lateinit var binding: ActivityEditAlarmBinding
    /**
     * saveAlarm treats 2 as PM and adds 12 to the hour; any other value means AM.
     */
    @JvmField
    var state = 0
    lateinit var labelTextWatcher: TextWatcher
    @JvmField
    var editor: SharedPreferences.Editor? = null
    /** The edited alarm's place in AlarmDataSource; -1 for a new alarm. */
    @JvmField
    var position = -1
    /** A copy of the edited alarm (or a new one); the store gets it on save. */
    private lateinit var alarm: Alarm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEditAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The returned instance is not kept; later code uses the store through its static add,
        // update and alarms.
        AlarmDataSource.getInstance(this)
        // For a new alarm these defaults stay in place; only an edit overwrites them from the
        // intent.
        alarm = Alarm(this)
        position = intent.getIntExtra("position", -1)
        if (position >= 0) {
            alarm.readFrom(intent)
            binding.txtheader.setText(R.string.edit_alarm)
        } else {
            binding.actionDelete.visibility = View.GONE
        }

        // Converts 0 to 23 into the 1 to 12 picker: hour 0 gives 12, 13 gives 1, 12 gives 12.
        binding.npHour.value = if (alarm.hour % 12 == 0) 12 else alarm.hour % 12
        binding.npMinute.value = alarm.minute
        binding.amBg.setOnClickListener(TimerPanelClickListener(this, 0))
        binding.amTxt.setOnClickListener(TimerPanelClickListener(this, 0))
        binding.pmBg.setOnClickListener(AmPmToggleListener(this, 0))
        binding.pmTxt.setOnClickListener(AmPmToggleListener(this, 0))
        // Clicking runs the AM or PM listener so the toggle and state match the stored hour; hour
        // 12 counts as PM.
        if (alarm.hour < 12) binding.amBg.performClick() else binding.pmBg.performClick()

        // Sunday first, so a row's position is the day number the alarm stores.
        val dayNames = DateFormatSymbols.getInstance().shortWeekdays.copyOfRange(1, 8)
        // Seven columns put all seven days on one row; shortWeekdays has an empty entry at index
        // 0, which is why the copy starts at 1.
        binding.listViewDays.layoutManager = GridLayoutManager(this, 7)
        binding.listViewDays.adapter = WeekDaysAdapter(this, dayNames, null, alarm, DateTime(this))

        binding.alarmLabel.text = alarm.title
        labelTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        }
        binding.llTitle.setOnClickListener(DialogClickListener(this, 0))

        // A stored "" (default tone) and SILENT both give a null tempuri; any other value is
        // parsed as a tone Uri.
        CommonUtils.tempuri = if (alarm.alarmTone == "" || alarm.alarmTone == Alarm.SILENT) null else Uri.parse(alarm.alarmTone)
        // With an empty stored tone, showTone is not called and the sound label keeps its layout
        // text.
        if (CommonUtils.tempuri != null || alarm.alarmTone == Alarm.SILENT) showTone()
        binding.llSound.setOnClickListener(RingtoneClickListener(this, 0))

        val snoozeButtons = mapOf(1 to binding.btn1min, 5 to binding.btn5min, 10 to binding.btn10min,
            15 to binding.btn15min, 20 to binding.btn20min)
        // Each button stores its minutes and paints itself bg_button and the rest bg_button_dark,
        // so one button looks selected.
        for ((minutes, button) in snoozeButtons) {
            button.setOnClickListener {
                alarm.snoozeTime = minutes
                for ((m, b) in snoozeButtons) {
                    b.setBackgroundResource(if (m == minutes) R.drawable.bg_button else R.drawable.bg_button_dark)
                }
            }
        }
        // A stored snooze time other than 1, 5, 10, 15 or 20 selects no button, and the alarm
        // keeps that value.
        snoozeButtons[alarm.snoozeTime]?.performClick()

        binding.actionSave.setOnClickListener(SaveAlarmOrBackClickListener(this, 0))
        binding.actionDelete.setOnClickListener(ActionButtonListener(this, 0))
        binding.txtcancel.setOnClickListener(NavigationClickListener(this, 0))

        // MIUI also needs its pop-up and lock-screen permissions; asked until confirmed once.
        val preferences = getSharedPreferences(Constants.PREF_SETTING_DATA, MODE_PRIVATE)
        editor = preferences.edit()
        if ("xiaomi".equals(Build.MANUFACTURER, true) && !preferences.getBoolean("is_first", false)) {
            val dialog = Dialog(this)
            val dialogBinding = MiuiPermissionBinding.inflate(layoutInflater)
            dialog.setContentView(dialogBinding.root)
            // Not cancellable, so the dialog closes only through its close or settings button.
            dialog.setCancelable(false)
            dialogBinding.imgDialogClose.setOnClickListener(DismissOrBackClickListener(dialog, 0))
            dialogBinding.openSetting.setOnClickListener(FirstRunDialogClickListener(this, dialog))
            dialog.show()
        }
    }

    private fun showTone() {
        // getRingtone can return null for a Uri it cannot play; a null tempuri or null ringtone
        // both show the no_sound text.
        binding.txtgetsound.text = CommonUtils.tempuri?.let { RingtoneManager.getRingtone(this, it)?.getTitle(this) }
            ?: getString(R.string.no_sound)
    }

    /** 222: back from the overlay setting, the save is tried again; 5: the ringtone picker's choice. */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Re-clicking save runs the same listener again, so its checks repeat; if the overlay is
        // still not allowed, nothing happens.
        if (requestCode == 222 && Settings.canDrawOverlays(this)) {
            binding.actionSave.performClick()
        } else if (requestCode == 5 && resultCode == RESULT_OK) {
            // The picker returns no Uri when silence is chosen, so tempuri becomes null and the
            // label reads no_sound, which saveAlarm stores as SILENT.
            CommonUtils.tempuri = data?.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
            showTone()
        }
    }

    fun saveAlarm() {
        // Example: picker 12 with PM gives 0 + 12 = 12, picker 12 with AM gives 0, and picker 7
        // with PM gives 19.
        alarm.hour = binding.npHour.value % 12 + if (state == 2) 12 else 0
        alarm.minute = binding.npMinute.value
        alarm.title = binding.alarmLabel.text.toString()
        // A picked Uri is stored as text; with none, the no_sound label means SILENT, and
        // otherwise "" means the default tone, which AlarmNotificationActivity then plays.
        alarm.alarmTone = CommonUtils.tempuri?.toString()
            ?: if (binding.txtgetsound.text.toString() == getString(R.string.no_sound)) Alarm.SILENT else ""
        // Saving always turns the alarm on, even if it was off before editing.
        alarm.enabled = true
        if (position < 0) {
            AlarmDataSource.add(alarm)
        } else {
            // Replaces the list entry before persisting; position must still be a valid index in
            // alarms, or this throws.
            AlarmDataSource.alarms[position] = alarm
            AlarmDataSource.update(alarm)
        }
        // Building the adapter arms every enabled alarm, this one included.
        AlarmsAdapter(this)
        // Returns to the caller; AlarmActivity redraws its list in onResume.
        finish()
    }
}
