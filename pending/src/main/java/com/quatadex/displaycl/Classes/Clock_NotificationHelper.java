/*
 * Posts and removes a single alarm notification that opens Clock_MainActivity when tapped.
 * createNotification builds the tap intent, the notification and, on Android O and later, the
 * high-importance channel it needs, then posts it under the fixed NOTIFICATION_ID;
 * clearNotification cancels that same ID, so a new post replaces the previous one.
 */
package com.quatadex.displaycl.Classes;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationCompat;

import com.quatadex.displaycl.Activity.Clock_MainActivity;
import com.quatadex.displaycl.R;

public class Clock_NotificationHelper {
    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    public static final int NOTIFICATION_ID = 8899;
    private Context mContext;
    private NotificationCompat.Builder mBuilder;
    private android.app.NotificationManager mNotificationManager;

    public Clock_NotificationHelper(Context context) {
        mContext = context;
    }

    public void createNotification(String title, String subtitle) {
        Intent intent;

        intent = new Intent(mContext, Clock_MainActivity.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and replaces its extras
        // with this intent's.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT);

        mBuilder = new NotificationCompat.Builder(mContext);
        mBuilder.setSmallIcon(R.drawable.ic_alarm_notifiction);
        // Auto-cancel is off, so tapping opens the app but leaves the notification posted until it
        // is cancelled.
        mBuilder.setContentTitle(title)
                .setContentText(subtitle)
                .setAutoCancel(false)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(pendingIntent);

        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Alarm Notification", importance);
            notificationChannel.enableVibration(true);
            // The pattern waits 0 ms, vibrates 100 ms, then pauses 100 ms.
            notificationChannel.setVibrationPattern(new long[]{0, 100, 100});
            mBuilder.setChannelId(NOTIFICATION_CHANNEL_ID);
            // Creating a channel with an ID that already exists does not add a second one, so
            // doing this on every post is allowed.
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        mNotificationManager.notify(NOTIFICATION_ID, mBuilder.build());
    }

    public void clearNotification() {
        NotificationManager manager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.cancel(NOTIFICATION_ID);
    }
}
