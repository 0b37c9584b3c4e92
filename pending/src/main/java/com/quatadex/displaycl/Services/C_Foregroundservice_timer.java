/*
 * Keeps a timer countdown visible in one custom notification, with id 1333, while the app is in
 * the background. onStartCommand reads the remaining milliseconds from the "countdowntext_timer"
 * extra and switches on the intent action. The start action runs a CountDownTimer whose ticks
 * write the formatted time into the shared RemoteViews and repost it through updateNotification.
 * The notification's button sends play, pause or finish intents back to this service, which passes
 * them to the Clock_NewTimerFragment instance. onCreate must build contentView and the content
 * intent before any start command uses them.
 */
package com.quatadex.displaycl.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.quatadex.displaycl.Activity.Clock_MainActivity;
import com.quatadex.displaycl.Fragment.Clock_NewTimerFragment;
import com.quatadex.displaycl.R;
import com.quatadex.displaycl.Utils.CommonUtils;

import java.util.concurrent.TimeUnit;

public class C_Foregroundservice_timer extends Service {

    /**
     * Action strings that the button PendingIntents carry back to this service and that
     * onStartCommand switches on. The "_TIMER" suffix keeps them apart from the stopwatch
     * service's actions.
     */
    public static final String ACTION_PLAY = "ACTION_PLAY_TIMER";
    public static final String ACTION_PAUSE = "ACTION_PAUSE_TIMER";
    public static final String ACTION_FINISH = "ACTION_FINISH_TIMER";
    public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE_TIMER";

    public String LOG_TAG = "LOG_TAG";
    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE_TIMER";

    //channel id is the  unique id of the notification channel in this app
    public static final String CHANNEL_ID = "ForegroundService_timer";

    /**
     * Remaining time in milliseconds. It is set from the start intent and overwritten on each
     * tick, so a restarted countdown resumes from the last tick.
     */
    private long timeCountInMilliSeconds;

    /**
     * Only read in this class, where it decides whether the button sends pause or play.
     */
    public static boolean IS_SERVICE_RUNNING;

    /**
     * Set true when the finish action arrives and never reset in this class.
     */
    public static boolean IS_FINISHED_TIMER;

    NotificationManager nm;

    //view
    RemoteViews contentView;

    private CountDownTimer countDownTimer;

    Intent notificationIntent;
    PendingIntent pendingIntent;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    //create the notification channel when the service is created
    @Override
    public void onCreate() {
        super.onCreate();

        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        createNotificationChannel();

        notificationIntent = new Intent(this, Clock_MainActivity.class);
        // The second assignment replaces the activity intent, so tapping the notification sends a
        // broadcast with action "msg_timer" and extra getcurrentitem=timer.
        notificationIntent = new Intent("msg_timer");
        notificationIntent.putExtra("getcurrentitem", "timer");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent keeps
        // its identity but gets these extras.
        pendingIntent = PendingIntent.getBroadcast(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        CommonUtils.currentitem_notification = 1;

        // This one RemoteViews is reused by every post. Texts and button targets set earlier
        // persist until overwritten.
        contentView = new RemoteViews(getPackageName(), R.layout.notificationlayout);
        contentView.setTextViewText(R.id.title, getResources().getString(R.string.timer));
    }

    /**
     * Makes onFinish post its final state only once per countdown. startCountDownTimer resets it.
     */
    private boolean isfinishedonce = false;
    //update remote view values every second (update remote view textview as time runs by)
    private void startCountDownTimer() {
        isfinishedonce = false;
        // Counts down from the current remaining time with a tick every 1000 ms. A running timer
        // is cancelled first, so only one ever ticks and stopCountDownTimer reaches it.
        stopCountDownTimer();
        countDownTimer = new CountDownTimer(timeCountInMilliSeconds, 1000L) {

            @Override
            public void onTick(long millisUntilFinished) {
                // For example, starting from 65000 ms, the first tick shows about "00:01:05".
                timeCountInMilliSeconds = millisUntilFinished;

                Log.e("newtimer", "onTick: else :"+timeCountInMilliSeconds );
                String time_in_hours_min_sec = calculatetime(timeCountInMilliSeconds);
                // A tick reporting exactly 0 is skipped, and the final display comes from
                // onFinish.
                if (timeCountInMilliSeconds != 0) {
                    //update remote view text view
                    contentView.setTextViewText(R.id.texttimer, time_in_hours_min_sec);
                    //update notification
                    updateNotification(timeCountInMilliSeconds);
                }
            }


            @Override
            public void onFinish() {
                if (!isfinishedonce){
                    // updateNotification(0L) formats 0 as "00:00:00" and replaces this literal
                    // with the timesup string resource.
                    contentView.setTextViewText(R.id.texttimer, "Times Up!");
                    // Reposts the notification with the finish button.
                    updateNotification(0L);
                    Log.e("newtimer", "onFinish: " );
                    isfinishedonce = true;
                }
            }
        }.start();
    }


    //cancels the countdown timer if one has been started
    private void stopCountDownTimer() {
        // Null only before the first start, and the reference is kept after cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.e("onnewtimer_Broadcast", "onStartCommand: ");
        //get the remaining time from the intent (null when the system restarts the service)
        if (intent != null) {
            // A missing extra gives 0, so button intents, which carry no extra, reset this field
            // to 0. A running countdown overwrites it again on its next tick.
            timeCountInMilliSeconds = intent.getLongExtra("countdowntext_timer", 0);
        }


        Log.e("onnewtimer_Broadcast"," intent.getAction() "+(intent != null ? intent.getAction() : null));
        if (intent != null) {
            String action = intent.getAction();
            // Actions not listed here skip straight to rebuilding the notification below.
            switch (action) {
                case ACTION_START_FOREGROUND_SERVICE:
                    // The label is set first because the tick posts reuse the same view.
                    contentView.setTextViewText(R.id.playpausebtn, getResources().getString(R.string.pause));
                    startCountDownTimer();
                    // Posts at once instead of waiting for the first tick.
                    updateNotification(timeCountInMilliSeconds);
                    Log.e("onser", " inupdate notification  getting value" + ACTION_START_FOREGROUND_SERVICE + " isservicerunnig: " + IS_SERVICE_RUNNING);
                    break;
                case ACTION_PLAY:
                    contentView.setTextViewText(R.id.playpausebtn, getResources().getString(R.string.pause));
                    // Play and pause both call the fragment's startStop. This service neither
                    // starts nor cancels its own countdown for them.
                    Clock_NewTimerFragment.getInstance().startStop();
                    Log.e("onser", " inupdate notification  getting value" + ACTION_PLAY + " isservicerunnig: " + IS_SERVICE_RUNNING);

                    break;
                case ACTION_PAUSE:
                    contentView.setTextViewText(R.id.playpausebtn, getResources().getString(R.string.start));
                    Clock_NewTimerFragment.getInstance().startStop();
                    Log.e("onser", " inupdate notification  getting value" + ACTION_PAUSE + " isservicerunnig: " + IS_SERVICE_RUNNING);

                    break;
                case ACTION_FINISH:
                    contentView.setTextViewText(R.id.playpausebtn, getResources().getString(R.string.dismiss));
                    //timer finished, set dismiss string
                    IS_FINISHED_TIMER = true;
                    Clock_NewTimerFragment.getInstance().onFinishTimer();
                    Log.e("onser", " inupdate notification  getting value" + ACTION_FINISH + " isservicerunnig: " + IS_SERVICE_RUNNING);

                    break;

                case ACTION_STOP_FOREGROUND_SERVICE:
                    contentView.setTextViewText(R.id.playpausebtn, getResources().getString(R.string.start));
                    // Cancels the countdown, then leaves the foreground but keeps the notification
                    // (false).
                    stopCountDownTimer();
                    Log.e(LOG_TAG, "startforeground stop " + IS_SERVICE_RUNNING);
                    Log.e("onser", " inupdate notification  getting value" + ACTION_STOP_FOREGROUND_SERVICE + " isservicerunnig: " + IS_SERVICE_RUNNING);
                    stopForeground(false);
                    break;

            }
        }
        // The notification is rebuilt on every start command. After the stop action it is only
        // reposted, so the service stays out of the foreground.
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContent(contentView)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setSmallIcon(R.drawable.ic_timer_notification)
                .setContentIntent(pendingIntent)
                .build();
        // Every post uses id 1333, so each one replaces the last.
        if (intent != null && ACTION_STOP_FOREGROUND_SERVICE.equals(intent.getAction())) nm.notify(1333, notification);
        else startForeground(1333, notification);


        // START_STICKY lets the system recreate the service with a null intent. The null checks
        // above then leave the time and the view unchanged.
        return Service.START_STICKY;
    }

    //update notification
    private void updateNotification(Long timeleft) {
        // Seconds are truncated, so any value under 1000 ms formats as "00:00:00". For example,
        // 999 ms gives "00:00:00" and 1000 ms gives "00:00:01".
        String time_in_hours_min_sec = null;
        if (timeleft != null) {
            time_in_hours_min_sec = calculatetime(timeleft);
            if (time_in_hours_min_sec.equals("00:00:00")) {
                contentView.setTextViewText(R.id.texttimer, getResources().getString(R.string.timesup));
                contentView.setTextViewText(R.id.playpausebtn, getResources().getString(R.string.start));
                Intent intent = new Intent(this, C_Foregroundservice_timer.class);
                intent.setAction(ACTION_FINISH);
                // All buttons use request code 0, but the action is part of intent matching, so
                // the finish, pause and play PendingIntents stay distinct.
                PendingIntent pIntent = PendingIntent.getService(this, 0, intent, 0);
                Log.e("onser", " inupdate notification " + intent.getAction() + " isservicerunnig: " + IS_SERVICE_RUNNING);

                contentView.setOnClickPendingIntent(R.id.playpausebtn, pIntent);
            } else {
                contentView.setTextViewText(R.id.texttimer, time_in_hours_min_sec);

            }
        }


        //contentview set state of buttons on displaying notification
        if (IS_SERVICE_RUNNING) {

            //for foreground service pause pending intent
            Intent intent = new Intent(this, C_Foregroundservice_timer.class);
            // When the static running flag is set, the button targets pause. The zero check below
            // can still override this.
            intent.setAction(ACTION_PAUSE);
            PendingIntent pIntent = PendingIntent.getService(this, 0, intent, 0);
            Log.e("onser", " inupdate notification " + intent.getAction() + " isservicerunnig: " + IS_SERVICE_RUNNING);

            contentView.setOnClickPendingIntent(R.id.playpausebtn, pIntent);


            // At zero this branch runs after the pause target is set, so the dismiss label and
            // finish intent replace it. The order matters.
            if (time_in_hours_min_sec.equals("00:00:00")) {
                contentView.setTextViewText(R.id.texttimer, getResources().getString(R.string.timesup));
                contentView.setTextViewText(R.id.playpausebtn, getResources().getString(R.string.dismiss));
                Intent intent2 = new Intent(this, C_Foregroundservice_timer.class);
                intent2.setAction(ACTION_FINISH);
                PendingIntent pIntent2 = PendingIntent.getService(this, 0, intent2, 0);
                Log.e("onser", " inupdate notification " + intent2.getAction() + " isservicerunnig: " + IS_SERVICE_RUNNING);

                contentView.setOnClickPendingIntent(R.id.playpausebtn, pIntent2);
            } else {
                contentView.setTextViewText(R.id.texttimer, time_in_hours_min_sec);
            }
        } else {

            // When the flag is clear, the button targets play, even at zero.
            Intent intent = new Intent(this, C_Foregroundservice_timer.class);
            intent.setAction(ACTION_PLAY);
            PendingIntent pIntent = PendingIntent.getService(this, 0, intent, 0);
            Log.e("onser", " inupdate notification " + intent.getAction() + " isservicerunnig: " + IS_SERVICE_RUNNING);

            contentView.setOnClickPendingIntent(R.id.playpausebtn, pIntent);

        }


        Notification notification2 = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContent(contentView)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setSmallIcon(R.drawable.ic_timer_notification)
                .setContentIntent(pendingIntent)
                .build();
        // startForeground with the same id updates the posted notification in place, so each tick
        // reposts it as foreground.
        startForeground(1333, notification2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the countdown first, so no tick can repost the notification after it is removed.
        stopCountDownTimer();
        stopForeground(true);
        stopSelf();
        if (nm != null) {
            Log.e("destroy", "onDestroy: in nm null timer ");
            // Also clears a notification posted through notify after the stop action, which
            // stopForeground does not cover.
            nm.cancel(1333);
        }

    }

    /**
     * On API 26 and above this also replaces nm with the manager from the class lookup. Below API
     * 26 no channel is created.
     */
    private void createNotificationChannel() {
        //if version >= api 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //create channel with minimum importance
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Timer Service",
                    NotificationManager.IMPORTANCE_MIN
            );
            //create notification channel
            nm = getSystemService(NotificationManager.class);
            nm.createNotificationChannel(serviceChannel);
        }
    }

    /**
     * Hours are not capped, and minutes and seconds are remainders. For example, 3725000 ms gives
     * 1 h, 62−60=2 min and 3725−3720=5 s, which is "01:02:05".
     */
    private String calculatetime(long value) {
        String time_in_hours_min_sec = String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(value),
                TimeUnit.MILLISECONDS.toMinutes(value) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(value)),
                TimeUnit.MILLISECONDS.toSeconds(value) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(value)));

        return time_in_hours_min_sec;
    }
}
