/*
 * Keeps a running stopwatch visible in one custom notification, with id 1555, while the app is in
 * the background. onStartCommand takes the elapsed milliseconds from the "countdowntext" extra and
 * switches on the intent action. The start action begins a Handler loop that reposts the
 * notification and adds 500 ms to input every half second. The notification's button sends play or
 * pause back here, and both are passed to the StopwatchFragment instance. The loop, the button
 * targets and each post share input and contentView.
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
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.quatadex.displaycl.Activity.Clock_MainActivity;
import com.quatadex.displaycl.Classes.Clock_TimeFormatter;
import com.quatadex.displaycl.Fragment.StopwatchFragment;
import com.quatadex.displaycl.R;
import com.quatadex.displaycl.Utils.CommonUtils;

public class Foregroundservice_stopwatch extends Service {


    private static final String TAG_FOREGROUND_SERVICE = "FOREGROUND_SERVICE";
    /**
     * These action strings have no suffix, unlike the timer service's, so the two services' button
     * intents never match.
     */
    public static final String ACTION_PLAY = "ACTION_PLAY";
    public static final String ACTION_PAUSE = "ACTION_PAUSE";
    public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";
    public String LOG_TAG = "LOG_TAG";
    public static final String CHANNEL_ID = "ForegroundService_stopwatch";
    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";

    /**
     * Only read in this class, by updateNotification, to choose the button's action.
     */
    public static boolean IS_SERVICE_RUNNING;

    NotificationManager nm;
    public RemoteViews contentView;
    Intent notificationIntent;
    PendingIntent pendingIntent;
    Intent tempint;


    /**
     * Elapsed milliseconds. It starts at 0 and grows in 500 ms steps while the loop runs.
     */
    Long input = 0L;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    //create the notification channel when the service is created
    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("onstopwatchclick", "oncreate : "+calculatetime(input));

        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        createNotificationChannel();
        notificationIntent = new Intent(this, Clock_MainActivity.class);
        // As in the timer service, this replaces the activity intent, so tapping the notification
        // sends a "msg_stopwatch" broadcast.
        notificationIntent = new Intent("msg_stopwatch");
        notificationIntent.putExtra("getcurrentitem", "stopwatch");
        CommonUtils.currentitem_notification2 = 1;
        pendingIntent = PendingIntent.getBroadcast(this, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        contentView = new RemoteViews(getPackageName(), R.layout.notificationlayoutstopwatch);
        contentView.setTextViewText(R.id.title, getResources().getString(R.string.stopwatch));
    }

    /**
     * A no-argument Handler binds to the looper of the constructing thread, which for a service is
     * the main thread.
     */
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Posts the current value before adding to it, so the first run shows the received
            // time. For example, 1500 shows 1500 and then becomes 2000 for the next run.
            updateNotification(input);
            Log.e("onstopwatchclick", "runnnnnnn 1: "+calculatetime(input));
            // Elapsed time is the number of runs times 500 ms, not a reading from a clock.
            input = input + 500;
            Log.e("onstopwatchclick", "runnnnnnn 2: "+calculatetime(input));
            // Reschedules itself, so the loop runs until removeCallbacks is called.
            handler.postDelayed(this, 500);

            Log.e("onstopwatchclick", "runnnnnnn : "+calculatetime(input));
        }
    };

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Log.e("onnewtimer_Broadcast", "onStartCommand: ");
        // the intent is null when the system restarts the service; the notification's buttons
        // carry no time, so the last one stays
        if (intent != null && intent.hasExtra("countdowntext")) {
            // hasExtra keeps the last value for button intents, which carry no time.
            input = intent.getLongExtra("countdowntext", 0);
        }
        Log.e("onstopwatchclick", "onStartCommand : "+calculatetime(input));
        tempint = intent;
        String input_text = calculatetime(input);

            if (input != null) {
                contentView.setTextViewText(R.id.texttimer, input_text);
            }



        if (intent != null) {

            String action = intent.getAction();
            switch (action) {
                case ACTION_START_FOREGROUND_SERVICE:
                    Log.e("onstopwatchclick", "ACTION_START_FOREGROUND_SERVICE: " );

                    updateNotification(input);
                    // A zero delay queues the first run on the main thread after this command
                    // returns, and that run repeats the post above.
                    handler.postDelayed(runnable, 0);

                    // Set after the post above, so the foreground post at the end of this method
                    // shows the new label.
                    contentView.setTextViewText(R.id.playbtn, getResources().getString(R.string.pause));

                    break;


                case ACTION_PLAY:
                    Log.e("onstopwatchclick", "ACTION_PLAY: " );
                    // Play stops the loop and leaves the foreground before toggling the fragment.
                    // The startForeground call after the switch then posts the notification as
                    // foreground again.
                    contentView.setTextViewText(R.id.playbtn, getResources().getString(R.string.start));
                    handler.removeCallbacks(runnable);
                    stopForeground(false);
                    StopwatchFragment.getInstance().startstopclick();

                    break;
                case ACTION_PAUSE:
                    Log.e("onstopwatchclick", "ACTION_PAUSE: " );
                    contentView.setTextViewText(R.id.playbtn, getResources().getString(R.string.pause));
                    // Pause only relabels the button and toggles the fragment, and the loop keeps
                    // running here.
                    StopwatchFragment.getInstance().startstopclick();

                    break;

                case ACTION_STOP_FOREGROUND_SERVICE:
                    Log.e("onstopwatchclick", "ACTION_STOP_FOREGROUND_SERVICE: " );
                    contentView.setTextViewText(R.id.playbtn, getResources().getString(R.string.start));
                    handler.removeCallbacks(runnable);
                    stopForeground(false);

                    break;

            }
        }
        Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContent(contentView)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSmallIcon(R.drawable.ic_stopwatch_notification)
                .setContentIntent(pendingIntent)
                .build();
        // Unlike the timer service, this always posts as foreground, the stop action included.
        startForeground(1555, notification);


        return Service.START_STICKY;
    }

    private void updateNotification(Long timeleft) {

        String input_text = null;
        if (timeleft != null) {
            input_text = calculatetime(timeleft);

            contentView.setTextViewText(R.id.texttimer, input_text);
        }


        if (IS_SERVICE_RUNNING) {

            //pending intent for foreground service

            Intent intent = new Intent(this, Foregroundservice_stopwatch.class);
            // With the running flag set, the button sends pause. Otherwise it sends play.
            intent.setAction(ACTION_PAUSE);

            // Request code 0 is shared, and the action keeps the pause and play PendingIntents
            // distinct.
            PendingIntent pIntent = PendingIntent.getService(this, 0, intent, 0);
            Log.e("onstopwatchclick", " inupdate notification " + intent.getAction()+" isservicerunnig: " + IS_SERVICE_RUNNING );

            contentView.setOnClickPendingIntent(R.id.playbtn, pIntent);
        } else {

            Intent intent = new Intent(this, Foregroundservice_stopwatch.class);
            intent.setAction(ACTION_PLAY);
            PendingIntent pIntent = PendingIntent.getService(this, 0, intent, 0);

            Log.e("onstopwatchclick", " inupdate notification " + intent.getAction()+" isservicerunnig: " + IS_SERVICE_RUNNING );


            contentView.setOnClickPendingIntent(R.id.playbtn, pIntent);
        }


        Notification notification2 = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setContent(contentView)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setSmallIcon(R.drawable.ic_stopwatch_notification)
                .setContentIntent(pendingIntent)
                .build();
        startForeground(1555, notification2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.e("onstopwatchclick", "onDestroy : "+calculatetime(input));
        // Removes queued runs so the loop cannot repost after destroy.
        handler.removeCallbacks(runnable);
        stopSelf();
        stopForeground(true);
        if (nm != null) {
            Log.e("destroy", "onDestroy: in nm null timer ");
            nm.cancel(1555);
        }

    }

    /**
     * The channel uses low importance, matching PRIORITY_LOW on the builders.
     */
    private void createNotificationChannel() {
        //if version >= api 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //create channel with low importance
            NotificationChannel serviceChannel = new NotificationChannel(
                    CHANNEL_ID,
                    "Stopwatch F Service",
                    NotificationManager.IMPORTANCE_LOW
            );
            //create notification channel
            nm = getSystemService(NotificationManager.class);
            nm.createNotificationChannel(serviceChannel);
        }
    }

    public String calculatetime(long value){

        String time_in_hours_min_sec;

        // 3600000 ms is one hour. For example, 3599999 ms uses the variant without hours, and
        // 3600000 ms uses the one with hours.
        if (value >= 3600000){
            time_in_hours_min_sec = Clock_TimeFormatter.getTimeFromMillis(value);
        }
        else
        {
            time_in_hours_min_sec = Clock_TimeFormatter.getTimeFromMillis_nwithouthours(value);
        }

        return time_in_hours_min_sec;
    }

}
