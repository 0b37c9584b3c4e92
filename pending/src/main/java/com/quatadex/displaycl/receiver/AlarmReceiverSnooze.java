package com.quatadex.displaycl.receiver;

import android.content.BroadcastReceiver;

/**
 * Receiver whose encoded table is static and final, so all instances share it.
 */
public class AlarmReceiverSnooze extends BroadcastReceiver
{
	 /** Table of encoded values the receiver uses. */
	 private final static short encodedBytes[]=
	 {2451, 2451, 2497, 2454, 2454, 1470, 1470, 1585, 852, 853, 853, 853, 852,
	 1322, 1319, 1322, 1337, 1318};
}
