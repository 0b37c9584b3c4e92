package com.quatadex.displaycl.activity;

import android.content.Intent;

import com.quatadex.displaycl.dialog.FinishTimerDialog;
import com.quatadex.displaycl.service.TimerService;

import app.ui.TimerPanelClickListener;

/**
 * Listener for FinishTimerDialog, fixed to the activity and dialog it was built with.
 */
public final class TimerActivityListener implements FinishTimerDialog.OnActionListener {

	// Encoded string data
	private static final short[] codes = {3311, 3312, 3323, 3307, 3320, 3309, 3318, 3307};

	public final TimerActivity activity;
	public final FinishTimerDialog dialog;

	/**
	 * Stores both references as given, without null checks.
	 */
	public TimerActivityListener(TimerActivity activity, FinishTimerDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	/**
	 * The finish dialog's confirm: closes the dialog, stops the service if it still runs and resets
	 * the timer screen the way its reset button does, so the timer is ready again.
	 */
	@Override
	public void onAction() {
		dialog.dismiss();
		activity.stopService(new Intent(activity, TimerService.class));
		new TimerPanelClickListener(activity, 1).onClick(null);
	}
}
