package com.quatadex.displaycl.receiver;

import support.NotificationSender;

import android.app.Notification;
import android.content.BroadcastReceiver;

public class AlarmReceiver extends BroadcastReceiver {
    
	// Sends the notification through the given sender while the gate state is not positive.
	public static void shouldNotify(Object sender, Object notification) {
		// Both arguments must be a NotificationSender and a Notification, or the casts throw
		// ClassCastException.
		if (AlarmGate.getState() <= 0) {
			((NotificationSender) sender).send((Notification) notification);
		}
	}
	
}
