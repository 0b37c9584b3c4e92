/*
 * Runs a stopwatch as a foreground service. A play/pause intent or broadcast either starts a
 * main-thread loop that derives elapsed time from a start timestamp, or stops the loop and saves
 * the elapsed time to preferences. Each loop pass posts the total and the time since the last lap
 * to shared LiveData, and at a throttled rate rebuilds an ongoing custom notification. Lap
 * broadcasts write rows through the stopwatch DAO on IO coroutines, and reset broadcasts delete
 * them all. The newest lap's cumulative time feeds the since-lap figure, so lastLapTime and
 * currentTimeStopWatch are shared by the loop, the receiver and those coroutines.
 */
package com.quatadex.displaycl.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.TransactionTooLargeException
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.quatadex.displaycl.R
import com.quatadex.displaycl.activity.StopWatchActivity
import com.quatadex.displaycl.database.DatabaseClient
import com.quatadex.displaycl.database.StopWatch
import com.quatadex.displaycl.utils.SharePreferenceUtils
import com.quatadex.displaycl.utils.Utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class StopWatchService : Service() {

    private var stopWatchChannelId = "StopWatchMode"
    private var stopWatchNotificationId = 1134
    private var stopWatchNotificationBuilder: NotificationCompat.Builder? = null
    private var remoteViews: RemoteViews? = null
    private var remoteViews31: RemoteViews? = null
    /**
     * Wall-clock time of the last notification refresh; starting at 0 makes the first loop pass
     * refresh at once.
     */
    private var lastTime: Long = 0

    private lateinit var context: Context
    private lateinit var notificationManager: NotificationManager
    private lateinit var sharePreferenceUtils: SharePreferenceUtils
    private val handler: Handler = Handler()
    private var remainingTime: Long = 0
    /**
     * Wall-clock instant the elapsed count is measured from, moved back on resume by the saved
     * elapsed time.
     */
    private var startTimeStopWatch: Long = 0
    // Written on the main thread and read by the lap coroutine, or the other way round.
    @Volatile var currentTimeStopWatch = 0L
    @Volatile var lastLapTime = 0L


    override fun onCreate() {
        super.onCreate()
        context = this
        notificationManager =
            getSystemService(Service.NOTIFICATION_SERVICE) as NotificationManager
        sharePreferenceUtils = SharePreferenceUtils(context)

        val intentFilter = IntentFilter()
        intentFilter.addAction("playPauseStopWatch")
        intentFilter.addAction("resetStopWatch")
        intentFilter.addAction("lapStopWatch")
        // Not exported, so only this app's broadcasts reach the receiver; onDestroy unregisters
        // it.
        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED )
        // Seeds lastLapTime from the newest lap row so the since-lap figure continues after the
        // service is recreated; until this finishes it stays 0.
        CoroutineScope(Dispatchers.IO).launch {
            val lastLap = DatabaseClient.getInstance(this@StopWatchService.context).appDatabase.stopWatchDao().getLast()
            if (lastLap != null) {
                lastLapTime = lastLap.lapTime
            }
        }
    }





    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Only play/pause arrives as a start command; a null intent from a sticky restart matches
        // no branch and leaves the loop stopped.
        when (intent?.action) {
            "playPauseStopWatch" -> {
                playPauseStopWatchCall(intent)
            }
        }

        return START_STICKY
    }


    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        unregisterReceiver(receiver)
        super.onDestroy()
    }


    /**
     * Reposts itself at once, so it runs on each main-loop pass while started; removeCallbacks in
     * playPauseStopWatchCall is the only call that ends it.
     */
    private val runnable: Runnable = object : Runnable {
        override fun run() {
            currentTimeStopWatch = System.currentTimeMillis() - startTimeStopWatch
            // Example: 12000 ms elapsed with the last lap at 5000 ms gives a remainingTime of
            // 7000.
            remainingTime = currentTimeStopWatch - lastLapTime

            Utils.stopWatchTimerLiveData.postValue(currentTimeStopWatch.toString())
            Utils.stopWatchRemainingTimerLiveData.postValue(remainingTime.toString())


            // Formatted on every pass but used only when the throttle below lets a refresh
            // through.
            val currentTime = Utils.calculateTime(currentTimeStopWatch)
            // Refresh the notification at most every 750 ms
            if ((System.currentTimeMillis() - lastTime) > 750) {
                lastTime = System.currentTimeMillis()
                // Fresh views on each refresh: text set again on the same views piles up until the
                // notification is too large to post.
                remoteViews = RemoteViews("com.quatadex.displaycl", R.layout.notificationlayoutstopwatch)
                remoteViews31 = RemoteViews("com.quatadex.displaycl", R.layout.notificationlayoutstopwatch31)
                remoteViews?.setTextViewText(R.id.title, resources.getString(R.string.stopwatch))
                remoteViews31?.setTextViewText(R.id.title, resources.getString(R.string.stopwatch))
                // The builder must point at the new views before build(), or it would keep posting
                // the previous ones.
                stopWatchNotificationBuilder?.setCustomContentView(remoteViews)?.setCustomBigContentView(remoteViews31)
                remoteViews?.setTextViewText(R.id.texttimer, currentTime)
                remoteViews31?.setTextViewText(R.id.texttimer, currentTime)

                try {
                    notificationManager.notify(
                        stopWatchNotificationId,
                        stopWatchNotificationBuilder?.build()
                    )
                } catch (e: TransactionTooLargeException) {
                    e.printStackTrace()
                }
            }
            handler.post(this)
        }
    }



    /**
     * The extra gives the caller's view of the state: true means running, so this pauses; false or
     * missing starts.
     */
    private fun playPauseStopWatchCall(intent: Intent) {

        val isStopWatchRunning = intent.getBooleanExtra("isStopWatchRunning",false)
        if (isStopWatchRunning){
            handler.removeCallbacks(runnable)
            // Saving the elapsed time lets the next start resume from it instead of from zero.
            sharePreferenceUtils.stopWatchTime = currentTimeStopWatch
            notificationManager.cancel(stopWatchNotificationId)
            this.stopSelf()
            this.stopForeground(true)

        }else{
            val previousStopTime = sharePreferenceUtils.stopWatchTime
            // Setup runs first so the builder exists and the service is in the foreground before
            // the loop uses them.
            stopWatchNotificationSetup()
            // Example: with 30000 ms saved, the start becomes now minus 30000, so the first pass
            // shows about 30000 ms; a saved 0 starts fresh.
            startTimeStopWatch = if (previousStopTime == 0L) {
                System.currentTimeMillis()
            } else {
                System.currentTimeMillis() - previousStopTime
            }
            handler.post(runnable)

        }

    }

    private fun stopWatchNotificationSetup() {

        // Channels exist only from API 26; low importance and no sound, badge, vibration or lights
        // keep the frequent updates quiet.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                stopWatchChannelId,
                "StopWatch Notification",
                NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager =
                getSystemService(
                    NotificationManager::class.java
                )
            channel.setSound(null, null)
            channel.setShowBadge(false)
            channel.enableVibration(false)
            channel.enableLights(false)
            notificationManager.createNotificationChannel(channel)
        }
        val stopWatchActivityIntent = Intent(context, StopWatchActivity::class.java)
        // Tapping the notification replaces any existing task with a fresh StopWatchActivity that
        // has fromService set.
        stopWatchActivityIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        stopWatchActivityIntent.putExtra("fromService", true)
        // Immutable, as recent platforms require a mutability flag; UPDATE_CURRENT refreshes the
        // extras of a matching pending intent that already exists.
        val stopWatchActivityPendingIntent = PendingIntent.getActivity(
            context,
            40,
            stopWatchActivityIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews = RemoteViews("com.quatadex.displaycl", R.layout.notificationlayoutstopwatch)
        remoteViews31 = RemoteViews("com.quatadex.displaycl", R.layout.notificationlayoutstopwatch31)



        remoteViews?.setTextViewText(R.id.title, resources.getString(R.string.stopwatch))
        remoteViews31?.setTextViewText(R.id.title, resources.getString(R.string.stopwatch))


        // Ongoing, silent and kept on tap; the runnable reuses this builder for every refresh.
        stopWatchNotificationBuilder = NotificationCompat.Builder(context, stopWatchChannelId)
            .setSmallIcon(R.drawable.ic_stopwatch_notification)
            .setAutoCancel(false)
            .setOngoing(true)
            .setSilent(true)
            .setCustomContentView(remoteViews)
            .setCustomBigContentView(remoteViews31)
            .setContentIntent(stopWatchActivityPendingIntent)
        // Foreground status keeps the service alive while the loop runs; pausing leaves it with
        // stopForeground.
        startForeground(stopWatchNotificationId, stopWatchNotificationBuilder?.build())
    }

    private val receiver = object  : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action){
                "playPauseStopWatch" -> {
                    playPauseStopWatchCall(intent)
                }
                "resetStopWatch" ->{
                    startTimeStopWatch = 0
                    Utils.stopWatchTimerLiveData.postValue("0")

                    CoroutineScope(Dispatchers.IO).launch {
                        // deleteAll gets the full list read just before it, so every lap row goes
                        // in one delete call.
                        val lapTimeList = DatabaseClient.getInstance(context).appDatabase.stopWatchDao().getAllFinal()
                        DatabaseClient.getInstance(context).appDatabase.stopWatchDao().deleteAll(lapTimeList)

                    }
                    notificationManager.cancel(stopWatchNotificationId)
                }
                "lapStopWatch" ->{
                    CoroutineScope(Dispatchers.IO).launch {
                        val stopWatch = StopWatch()
                        // The newest row holds the previous lap's cumulative time, so overAllTime
                        // stores only this lap's split.
                        val lastStopWatchItem = DatabaseClient.getInstance(context).appDatabase.stopWatchDao().getLast()
                        if (lastStopWatchItem != null){
                            // Example: laps at 5000 and 12000 ms give a second row with lapTime
                            // 12000 and overAllTime 7000; the first row gets 5000 for both.
                            stopWatch.overAllTime = currentTimeStopWatch - lastStopWatchItem.lapTime
                        }else{
                            stopWatch.overAllTime = currentTimeStopWatch
                        }
                        // Set before the insert so the loop's since-lap figure restarts from this
                        // lap at once.
                        lastLapTime = currentTimeStopWatch
                        stopWatch.lapTime = currentTimeStopWatch
                        DatabaseClient.getInstance(context).appDatabase.stopWatchDao().insert(stopWatch)
                    }

                }
            }
        }

    }

}
