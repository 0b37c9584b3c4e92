/*
 * Posts and removes one high-priority notification that opens MainActivity when tapped.
 * createNotification builds the notification, creates its channel on Android O and later, and
 * posts it under the fixed NOTIFICATION_ID, so each call replaces the previous one.
 * clearNotification cancels that same id. The builder and manager fields are set only inside
 * createNotification.
 */
package com.quatadex.displaycl.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.MainActivity;

public class ClockNotificationHelper {
    /**
     * Both notify and cancel use this id, which is how clearNotification reaches the notification
     * that createNotification posted.
     */
    public static final int NOTIFICATION_ID = 8899;
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    public final Context context;
    private NotificationCompat.Builder mBuilder;
    private NotificationManager mNotificationManager;

    public ClockNotificationHelper(Context context) {
        this.context = context;
    }

    public void createNotification(String title, String message) {
        Intent resultIntent = new Intent(context, MainActivity.class);

        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent, and
        // FLAG_IMMUTABLE keeps other apps from changing it.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // build notification

        mBuilder = new NotificationCompat.Builder(context);
        mBuilder.setSmallIcon(R.drawable.ic_alarm_notifiction);

        // Auto-cancel is off, so tapping opens the activity but the notification stays until
        // clearNotification runs.
        mBuilder.setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(false)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pIntent);

        mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. If a channel with this id is already registered, it
        // keeps its existing settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    NOTIFICATION_CHANNEL_ID,
                    "Alarm Notification",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.enableVibration(true);
            // The pattern lists off/on durations in milliseconds: start at once, vibrate 100 ms,
            // then pause 100 ms.
            notificationChannel.setVibrationPattern(new long[]{0, 100, 100});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

    public void clearNotification() {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_ID);
    }
}
