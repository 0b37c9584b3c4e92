/*
 * Collects alarm and timer helpers: time conversion and formatting, a dialog for the exact-alarm
 * permission, intents that open the alarm notification screen, and re-arming of stored alarms
 * through AlarmManager. Alarm data moves between intents through Alarm.readFrom and writeTo. Each
 * PendingIntent uses the alarm id as its request code. rescheduleAlarms loads AlarmDataSource
 * lazily, under a lock on its class, before it walks the alarms. The two LiveData fields are the
 * same objects held by Utils, so observers of either one see the same values.
 */
package app.alarm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData

import com.quatadex.displaycl.R
import com.quatadex.displaycl.activity.AlarmNotificationActivity
import com.quatadex.displaycl.receiver.AlarmReceiver
import com.quatadex.displaycl.database.AlarmDataSource
import com.quatadex.displaycl.model.Alarm
import com.quatadex.displaycl.utils.Utils

import kotlin.math.roundToLong

object AlarmUtils {
    @JvmField val stopWatchTimerLiveData: MutableLiveData<String> = Utils.stopWatchTimerLiveData
    @JvmField val stopWatchRemainingTimerLiveData: MutableLiveData<String> = Utils.stopWatchRemainingTimerLiveData

    /**
     * Each product ends in a Long multiplication, so the result is a Long. For example,
     * toMillis(1, 2, 3) = 3,600,000 + 120,000 + 3,000 = 3,723,000.
     */
    fun toMillis(h: Int, m: Int, s: Int): Long =
        (h * 60 * 60 * 1000L) + (m * 60 * 1000L) + (s * 1000L)

    @JvmStatic fun formatShortTime(ms: Long): String {
        // Hours are dropped because minutes wrap at 60. For example, 3,723,456 ms gives 62 % 60 =
        // 2 minutes, 3 seconds and 45 hundredths, which formats as "02.03.45".
        val mi = (ms / 60000) % 60
        val se = (ms / 1000) % 60
        val ms2 = (ms % 1000) / 10
        return String.format("%02d.%02d.%02d", mi, se, ms2)
    }

    @JvmStatic fun formatDuration(ms: Long): String {
        val h = ms / 3600000
        val m = (ms / 60000) % 60
        val s = (ms / 1000) % 60
        val ms2 = (ms % 1000) / 10  // hundredths  (0–99)
        return String.format("%02d.%02d.%02d.%02d", h, m, s, ms2)
    }

    /** Show a dialog asking user to grant exact alarm permission */
    @JvmStatic fun showPermissionDialog(context: Context) {
        AlertDialog.Builder(context).apply {
            setMessage(R.string.alarm_permission_message)
            setPositiveButton(R.string.open_settings) { _, _ ->
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                context.startActivity(intent)
            }
            setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
        }.show()
    }

    /**
     * The alarm is copied from the incoming intent into a new activity intent. The added flags
     * start the notification screen in a fresh task and clear that task of older activities.
     */
    @JvmStatic fun createAlarmIntent(context: Context, intent: Intent): Intent {
        return Intent(context, AlarmNotificationActivity::class.java).apply {
            val alarm = Alarm(context).apply {
                readFrom(intent)
            }
            alarm.writeTo(this)
            addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            putExtra("notification", true)
            putExtra("show_relaunch", false)
        }
    }

    @JvmStatic fun createAlarmPendingIntent(context: Context, intent: Intent): PendingIntent {
        // Unlike createAlarmIntent, this intent adds no task flags. The request code comes from
        // the "alarm_id" extra, truncated to Int, and falls back to 0 when the extra is absent.
        val activityIntent = Intent(context, AlarmNotificationActivity::class.java).apply {
            val alarm = Alarm(context).apply {
                readFrom(intent)
            }
            alarm.writeTo(this)
            putExtra("notification", true)
            putExtra("show_relaunch", false)
        }

        // The alarm id is the request code, so each alarm keeps its own extras.
        return PendingIntent.getActivity(
            context,
            activityIntent.getLongExtra("alarm_id", 0).toInt(),
            activityIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
    /** Returns true if app can schedule exact alarms (API 31+, else always true) */
    @JvmStatic fun canScheduleExactAlarms(context: Context): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            am.canScheduleExactAlarms()
        } else true

    /** Re-register all enabled, non-expired alarms */
    @JvmStatic fun rescheduleAlarms(context: Context) {
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The lock lets only one caller set the context and load the data. The loop below runs
        // outside the lock.
        synchronized(AlarmDataSource::class.java) {
            if (AlarmDataSource.context == null) {
                AlarmDataSource.context = context.applicationContext
                AlarmDataSource.load()
            }
        }
        AlarmDataSource.alarms.forEach { alarm ->
            if (alarm.enabled && !alarm.isExpired()) {
                val intent = Intent(context, AlarmReceiver::class.java).apply {
                    alarm.writeTo(this)
                }
                // With the same request code and FLAG_UPDATE_CURRENT, rescheduling an alarm
                // refreshes its existing PendingIntent. AlarmManager then replaces the earlier
                // alarm instead of adding a second one.
                val pi = PendingIntent.getBroadcast(
                    context, alarm.id.toInt(), intent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                // Without the exact-alarm permission the alarm is still armed, inexactly.
                if (canScheduleExactAlarms(context)) am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarm.time, pi)
                else am.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, alarm.time, pi)
            }
        }
    }

    /** Format countdown as "HH : MM : SS" or "MM : SS" */
    @JvmStatic fun formatCountdown(ms: Long): String {
        // Time is rounded to the nearest second, and hours wrap at 24. For example, 3,661,600 ms
        // rounds to 3,662 s and gives "01 : 01 : 02", while exactly 24 hours gives "00 : 00".
        // Whenever hr is 0, the short "MM : SS" form is used.
        val s = (ms / 1000f).roundToLong()
        val sec = s % 60
        val min = (s / 60) % 60
        val hr = (s / 3600) % 24
        return if (hr > 0) String.format("%02d : %02d : %02d", hr, min, sec)
        else String.format("%02d : %02d", min, sec)
    }
}
