/*
 * Runs a countdown timer as a foreground service and mirrors its remaining time into a shared
 * LiveData and a custom notification. Start and resume commands arrive through onStartCommand or a
 * broadcast receiver, and pause arrives only through the receiver. Starting records the start
 * moment in preferences. Resuming rebuilds the remaining time from that moment and the duration
 * extras. Each 500 ms tick formats hh:mm:ss, posts it, and rebuilds the notification. On finish
 * the stored start is cleared, a "timerFinishViewUpdate" broadcast goes out, and the service
 * stops.
 */
package com.quatadex.displaycl.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.quatadex.displaycl.R
import com.quatadex.displaycl.activity.TimerActivity
import com.quatadex.displaycl.utils.SharePreferenceUtils
import com.quatadex.displaycl.utils.Utils
import com.quatadex.displaycl.utils.myLog
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TimerService : Service() {

    private lateinit var notificationManager: NotificationManager
    /**
     * One id serves startForeground, every tick's notify and the cancel calls, so each update
     * replaces the foreground notification instead of adding another.
     */
    private var timerNotificationId = 1133
    private var timerNotificationBuilder: NotificationCompat.Builder? = null
    private var remoteViews: RemoteViews? = null
    private var remoteViews31: RemoteViews? = null
    /**
     * Must match between the channel created in timerNotificationSetup and the builder, or the
     * notification would post to a channel that doesn't exist on API 26+.
     */
    private var timerChannelId = "TimerMode"
    private var timerNotification: Notification? = null
    private lateinit var sharePreferenceUtils: SharePreferenceUtils
    private lateinit var context: Context

    companion object {
        /**
         * Null until onCreate's coroutine assigns it and again after onDestroy, so every writer
         * and observer goes through a null check.
         */
        var timerValueLiveData: MutableLiveData<String>? = null

        /**
         * Kept in the companion, so one countdown is shared by any service instance; every start
         * path cancels the existing one first.
         */
        var countDownTimer: CountDownTimer? = null
    }

    override fun onCreate() {

        // Assigned before anything else, because the preferences, the receiver registration and
        // the notification setup all use it.
        context = this
        super.onCreate()

        sharePreferenceUtils = SharePreferenceUtils(context)
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val intentFilter: IntentFilter = IntentFilter()
        intentFilter.addAction("timerStartTime")
        intentFilter.addAction("timerResumeUpdate")
        intentFilter.addAction("timerPause")

        // Not exported, so other apps can't send start, resume or pause commands to this receiver.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)

        // The broadcast goes out only after the LiveData is assigned, so a listener reacting to
        // "initTimerLiveData" finds it non-null.
        CoroutineScope(Dispatchers.IO).launch {
            timerValueLiveData = MutableLiveData()
            sendBroadcast(Intent("initTimerLiveData"))
        }
    }

    override fun onDestroy() {
        myLog("TIMER", "Service onDestroy")
        // Ticks that still fire after this post nothing, because of the safe call on the LiveData.
        timerValueLiveData = null

        unregisterReceiver(receiver)
        super.onDestroy()
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent == null) return
            when (intent.action) {
                "timerStartTime" -> {
                    startTimer(intent)
                }

                "timerResumeUpdate" -> {
                    resumeTimer(intent)
                }

                "timerPause" -> {
                    // Pause keeps no remaining time here; resuming later relies on the extras and
                    // the stored start moment.
                    countDownTimer?.cancel()
                    countDownTimer = null

                    notificationManager.cancel(timerNotificationId)

                    this@TimerService.stopSelf()
                    this@TimerService.stopForeground(true)
                }
            }
        }
    }

    private fun resumeTimer(intent: Intent) {
        // Missing extras default to 1 each, not 0.
        var hrValue = intent.getIntExtra("hrValue", 1)
        var minValue = intent.getIntExtra("minValue", 1)
        var secValue = intent.getIntExtra("secValue", 1)

        var timeInMilli: Long = Utils.getTotalTime(hrValue, minValue, secValue)
        val currentTime = System.currentTimeMillis()
        // For example, with a total of 90000 ms and a start 30000 ms ago, remainingTime is 60000.
        val remainingTime = timeInMilli - (currentTime - sharePreferenceUtils.startTimeTimer)
        // A negative value means the countdown already elapsed, and then neither a notification
        // nor a timer is created.
        if (remainingTime >= 0) {

            // A null builder means this instance has no foreground notification yet, so it is set
            // up and shown with the raw values, such as "0:1:30", until the first tick replaces
            // them.
            if (timerNotificationBuilder == null) {
                timerNotificationSetup()
                timerNotification = timerNotificationBuilder?.build()
                remoteViews?.setTextViewText(R.id.texttimer, "$hrValue:$minValue:$secValue")
                remoteViews31?.setTextViewText(R.id.texttimer, "$hrValue:$minValue:$secValue")
                notificationManager.notify(timerNotificationId, timerNotification)
            }

            // Recomputed after the notification setup so the remaining time is current
            resumeCountDownTimer(timeInMilli - (System.currentTimeMillis() - sharePreferenceUtils.startTimeTimer))
        }
    }

    private fun startTimer(intent: Intent) {

        // Setup runs before anything else, so startForeground happens even when the countdown
        // below only cancels.
        if (timerNotificationBuilder == null) {
            timerNotificationSetup()
            timerNotification = timerNotificationBuilder?.build()
            notificationManager.notify(timerNotificationId, timerNotification)
        }
        var hrValue = intent.getIntExtra("hrValue", 1)
        var minValue = intent.getIntExtra("minValue", 1)
        var secValue = intent.getIntExtra("secValue", 1)

        // When the start comes from a paused timer, the stored hr/min/sec are left alone and keep
        // the original duration.
        if (!intent.getBooleanExtra("fromTimerPaused", false)) {
            sharePreferenceUtils.setTimerHr(hrValue)
            sharePreferenceUtils.setTimerMin(minValue)
            sharePreferenceUtils.setTimerSec(secValue)
        }

        startCountDownTimer(hrValue, minValue, secValue)
    }

    /**
     * Always replaces any running countdown, unlike startCountDownTimer.
     */
    private fun resumeCountDownTimer(remainingTime: Long) {

        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
        countDownTimer = object : CountDownTimer(remainingTime, 500) {
            override fun onTick(millisUntilFinished: Long) {

                // Rounds to whole seconds. For example, 59600 ms becomes 60, which gives second 0,
                // minute 1, hour 0 and shows "00:01:00".
                val round = (millisUntilFinished / 1000.0f).roundToInt()

                val second: Long = round % 60L
                val minute: Long = (round / 60) % 60L
                // Taken modulo 24, so a 25-hour remaining time shows hour 01.
                val hour: Long = (round / (60 * 60)) % 24L

                var hh = hour.toString()
                var mm = minute.toString()
                var ss = second.toString()

                // Pads single digits, so 5 becomes "05".
                if (hh.length <= 1)
                    hh = "0$hh"

                if (mm.length <= 1)
                    mm = "0$mm"

                if (ss.length <= 1)
                    ss = "0$ss"
                val finalValue = "$hh:$mm:$ss"
                timerValueLiveData?.postValue(finalValue)
                // The views are replaced before the text is set; the builder is then rebuilt so
                // the new views are what gets posted.
                renewRemoteViews()
                remoteViews?.setTextViewText(R.id.texttimer, finalValue)
                remoteViews31?.setTextViewText(R.id.texttimer, finalValue)
                notificationManager.notify(timerNotificationId, timerNotificationBuilder?.build())
            }

            override fun onFinish() {
                // Clearing the start moment makes a later resume compute a negative remaining time
                // for any realistic duration, so it does nothing.
                sharePreferenceUtils.startTimeTimer = 0
                timerValueLiveData?.postValue("00:00:00")
                sendBroadcast(Intent("timerFinishViewUpdate"))
                notificationManager.cancel(timerNotificationId)

                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                }

                // stopSelf ends the service; stopForeground(true) also drops the notification if
                // the cancel above missed it.
                this@TimerService.stopSelf()
                this@TimerService.stopForeground(true)
            }
        }.start()
    }

    private fun startCountDownTimer(hrValue: Int, minValue: Int, secValue: Int) {

        // If a countdown already exists, this call only cancels it and returns; a second start
        // request therefore stops the timer, and the next one starts it.
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
            return
        }
        val timeInMilli: Long = Utils.getTotalTime(hrValue, minValue, secValue)
        // Recorded before the timer starts; resumeTimer measures elapsed time from this value.
        sharePreferenceUtils.startTimeTimer = System.currentTimeMillis()
        countDownTimer = object : CountDownTimer(timeInMilli, 500) {
            override fun onTick(millisUntilFinished: Long) {

                val round = (millisUntilFinished / 1000.0f).roundToInt()

                val second: Long = round % 60L
                val minute: Long = (round / 60) % 60L
                val hour: Long = (round / (60 * 60)) % 24L

                var hh = hour.toString()
                var mm = minute.toString()
                var ss = second.toString()

                if (hh.length <= 1)
                    hh = "0$hh"

                if (mm.length <= 1)
                    mm = "0$mm"

                if (ss.length <= 1)
                    ss = "0$ss"
                val finalValue = "$hh:$mm:$ss"
                timerValueLiveData?.postValue("$hh:$mm:$ss")
                renewRemoteViews()
                remoteViews?.setTextViewText(R.id.texttimer, finalValue)
                remoteViews31?.setTextViewText(R.id.texttimer, finalValue)
                notificationManager.notify(timerNotificationId, timerNotificationBuilder?.build())
            }

            override fun onFinish() {
                sharePreferenceUtils.startTimeTimer = 0
                timerValueLiveData?.postValue("00:00:00")
                sendBroadcast(Intent("timerFinishViewUpdate"))
                notificationManager.cancel(timerNotificationId)

                if (countDownTimer != null) {
                    countDownTimer?.cancel()
                    countDownTimer = null
                }
                this@TimerService.stopSelf()
                this@TimerService.stopForeground(true)
            }
        }.start()
    }

    /** Fresh views for each tick: text set again on the same views piles up until the notification is too large to post. */
    private fun renewRemoteViews() {
        remoteViews = RemoteViews("com.quatadex.displaycl", R.layout.notificationlayouttimer)
        remoteViews31 = RemoteViews("com.quatadex.displaycl", R.layout.notificationlayouttimer31)
        // The new views start from bare layouts, so the title has to be set again on each one.
        remoteViews?.setTextViewText(R.id.title, getString(R.string.timer))
        remoteViews31?.setTextViewText(R.id.title, getString(R.string.timer))
        timerNotificationBuilder?.setCustomContentView(remoteViews)?.setCustomBigContentView(remoteViews31)
    }

    private fun timerNotificationSetup() {

        // Channels exist only from API 26; on older versions the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val importance = NotificationManager.IMPORTANCE_LOW
            val notificationChannel = NotificationChannel(timerChannelId, "Timer Notification", importance)

            val manager = getSystemService(NotificationManager::class.java)

            // Low importance plus no sound, badge, vibration or lights keeps the half-second
            // updates quiet.
            notificationChannel.setSound(null, null)
            notificationChannel.setShowBadge(false)
            notificationChannel.enableVibration(false)
            notificationChannel.enableLights(false)
            manager.createNotificationChannel(notificationChannel)
        }

        val intent = Intent(context, TimerActivity::class.java)
        intent.putExtra("fromService", true)

        // Tapping the notification opens TimerActivity with "fromService" set; FLAG_IMMUTABLE is
        // required for PendingIntents on API 31+.
        val pendingIntent = PendingIntent.getActivity(
            context,
            30,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationViewTimerLayout: Int = R.layout.notificationlayouttimer

        remoteViews = RemoteViews("com.quatadex.displaycl", notificationViewTimerLayout)

        val notificationViewTimerLayout1: Int = R.layout.notificationlayouttimer31

        remoteViews31 = RemoteViews("com.quatadex.displaycl", notificationViewTimerLayout1)

        remoteViews?.setTextViewText(R.id.title, getString(R.string.timer))

        remoteViews31?.setTextViewText(R.id.title, getString(R.string.timer))

        timerNotificationBuilder =
            NotificationCompat.Builder(context, timerChannelId).setSmallIcon(R.drawable.ic_timer_notification)
                .setAutoCancel(false).setOngoing(true).setSilent(true).setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViews31).setContentIntent(pendingIntent)
        // The builder is kept in a field because every tick rebuilds the notification from it.
        startForeground(timerNotificationId, timerNotificationBuilder!!.build())
    }

    /**
     * The service is started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Only start and resume are handled here; pause arrives only through the receiver.
        intent?.let {
            when (it.action) {
                "timerStartTime" -> {
                    startTimer(it)
                }

                "timerResumeUpdate" -> {
                    resumeTimer(it)
                }
            }
        }

        // With START_STICKY the system may restart the service with a null intent, and then only
        // onCreate's setup runs, with no timer.
        return START_STICKY
    }
}
