/*
 * Ringing screen for one alarm whose fields arrive in the launching intent. onCreate shows the
 * alarm time, posts a notification, plays the tone as an alarm sound, and for a repeating alarm
 * updates the stored copy and re-arms alarms. snooze schedules an exact wake-up broadcast to
 * AlarmReceiverSnooze and closes the screen. onDestroy stops the tone and, when isDismissed is
 * set, switches a one-time alarm off in the store. The static alarmManager is set in onCreate and
 * must be set before snooze uses it.
 */
package com.quatadex.displaycl.activity

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import app.alarm.AlarmUtils
import app.ui.DismissAlarmClickListener
import app.ui.SnoozeClickListener
import com.quatadex.displaycl.database.AlarmDataSource
import com.quatadex.displaycl.databinding.AlarmNotificationBinding
import com.quatadex.displaycl.model.Alarm
import com.quatadex.displaycl.receiver.AlarmReceiverSnooze
import com.quatadex.displaycl.utils.ClockNotificationHelper
import java.text.SimpleDateFormat
import java.util.Calendar

class AlarmNotificationActivity : AppCompatActivity() {
    @JvmField
    var alarm: Alarm? = null
    @JvmField
    var isDismissed = false
    @JvmField
    var isSnoozed = false
    @JvmField
    var notificationHelper: ClockNotificationHelper? = null
    private var ringtone: Ringtone? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From API 27 the manifest's showWhenLocked and turnScreenOn do this.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            @Suppress("DEPRECATION")
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        val binding = AlarmNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Assigned on every onCreate; snooze relies on it with !!.
        alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        val alarm = Alarm(this)
        alarm.readFrom(intent)
        this.alarm = alarm
        // The Calendar keeps today's date; only hour and minute matter for the labels. Example:
        // hour 19, minute 5 gives "07:05" and the locale's PM marker.
        val time = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, alarm.hour)
            set(Calendar.MINUTE, alarm.minute)
        }.time
        binding.alarmtimeHour.text = SimpleDateFormat("hh:mm").format(time)
        binding.alarmtimeAmpm.text = SimpleDateFormat("a").format(time)
        // An empty title keeps the layout's text, which then also goes into the notification.
        if (!alarm.title.isNullOrEmpty()) {
            binding.alarmtitle.text = alarm.title
        }
        binding.snoozeAlarm.setOnClickListener(SnoozeClickListener(this, 0))
        binding.dismissAlarm.setOnClickListener(DismissAlarmClickListener(this))

        notificationHelper = ClockNotificationHelper(this)
        notificationHelper!!.createNotification(binding.alarmtitle.text.toString(),
            binding.alarmtimeHour.text.toString() + " " + binding.alarmtimeAmpm.text)

        // Null or "" falls back to the system's default alarm tone; SILENT may be parsed here, but
        // the next line discards it.
        val toneUri = if (alarm.alarmTone.isNullOrEmpty()) RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) else Uri.parse(alarm.alarmTone)
        ringtone = if (alarm.alarmTone == Alarm.SILENT) null else RingtoneManager.getRingtone(this, toneUri)
        ringtone?.audioAttributes = AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ALARM).build()
        // Looping is set only from API 28; on older versions the tone plays once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ringtone?.isLooping = true
        }
        ringtone?.play()

        // A repeating alarm has rung: its next day is computed, saved and armed.
        if (alarm.days.isNotEmpty()) {
            // Lookup is by id; if the alarm is no longer in the store, nothing is updated or
            // re-armed.
            val stored = storedAlarm(alarm.id)
            if (stored != null) {
                AlarmDataSource.update(stored)
                AlarmUtils.rescheduleAlarms(this)
            }
        }
    }

    override fun onDestroy() {
        // Stops the tone however the screen ends: snooze, dismiss or the system closing it.
        ringtone?.stop()
        // DismissAlarmClickListener turns off only this screen's copy; a dismissed one-time alarm
        // is turned off in the store too.
        val alarm = alarm
        if (isDismissed && alarm != null && alarm.days.isEmpty()) {
            val stored = storedAlarm(alarm.id)
            if (stored != null) {
                stored.enabled = false
                AlarmDataSource.update(stored)
            }
        }
        super.onDestroy()
    }

    private fun storedAlarm(id: Long): Alarm? {
        // Called before reading the static alarms list, as the other screens also do before using
        // the store.
        AlarmDataSource.getInstance(this)
        // Returns the first alarm with a matching id, or null if none matches.
        return AlarmDataSource.alarms.firstOrNull { it.id == id }
    }

    fun snooze(minutes: Int) {
        val intent = Intent(this, AlarmReceiverSnooze::class.java)
        // alarm is set in onCreate, so this must not be called before it.
        alarm!!.writeTo(intent)
        // Request code = alarm id, as cancelSnoozeAlarm uses.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            alarm!!.id.toInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Example: 5 minutes gives 5 × 60 × 1000 = 300000 ms from now; the long literal makes the
        // product a long. It fires even while the device is idle.
        alarmManager!!.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + minutes * 60 * 1000L, pendingIntent)
        // isDismissed stays false here, so onDestroy leaves a one-time alarm enabled while it is
        // snoozed.
        finish()
    }

    companion object {
        @JvmField
        var alarmManager: AlarmManager? = null

        @JvmStatic
        fun cancelSnoozeAlarm(context: Context, id: Int) {
            val intent = Intent(context, AlarmReceiverSnooze::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                id,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            (context.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
        }
    }
}
