package com.quatadex.displaycl.receiver;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import support.NotificationHolder;

public class AlarmReceiver extends BroadcastReceiver {

  // Hands out the holder's manager only while nothing is pending.
  public static NotificationManager getNotificationManager(Object o) {
    // The cast runs only when pending() <= 0, where a non-NotificationHolder argument throws
    // ClassCastException.
    return counter.pending() <= 0 ? ((NotificationHolder) o).notificationManager : null;
  }
}
