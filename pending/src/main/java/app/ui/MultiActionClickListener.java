package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.MainActivity;
import com.quatadex.displaycl.activity.SettingsActivity;
import com.quatadex.displaycl.activity.StopWatchActivity;
import com.google.android.gms.internal.ads.gd_2;
import analytics.AnalyticsHub;
import analytics.TimerCountdownAction;
import bindings.StopWatchBinding;
import checks.NullChecks;
import permissions.OverlayPermissionUtils;
import tasks.CoroutineLauncher;
import app.alarm.AlarmUtils;
import app.alarm.SharedPrefsUtils;

/**
 * Index 0 opens settings from MainActivity, 1 resets the stopwatch, and any other index clears
 * text through an e_2. target is an Object, so its runtime type must match what the chosen branch
 * casts to.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;

    public MultiActionClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                Object object = target;
                MainActivity mainActivity = (MainActivity) object;
                int i = MainActivity.code;
                NullChecks.checkNotNullParameter(mainActivity, "this$0");
                OverlayPermissionUtils.ensureOverlayPermission(mainActivity);
                MainActivity mainActivityContext = mainActivity.context;
                if (mainActivityContext != null) {
                    Intent explicitIntentTo = new Intent(mainActivityContext, SettingsActivity.class);
                    mainActivity.settingsLauncher.launch(explicitIntentTo);
                } else {
                    NullChecks.throwUninitialized("context");
                    throw null;
                }
                return;

            case 1:
                Object object2 = target;
                StopWatchActivity stopWatchActivity = (StopWatchActivity) object2;
                int i2 = StopWatchActivity.code;
                NullChecks.checkNotNullParameter(stopWatchActivity, "this$0");
                StopWatchBinding stopWatchBinding = stopWatchActivity.binding;
                if (stopWatchBinding != null) {
                    Resources resources = stopWatchActivity.getResources();
                    stopWatchBinding.startButton.setText(resources.getString(R.string.start));
                    StopWatchBinding stopWatchBinding2 = stopWatchActivity.binding;
                    if (stopWatchBinding2 != null) {
                        // 8 is View.GONE. After a reset the lap and reset buttons take no space,
                        // and only the start button remains, relabelled.
                        stopWatchBinding2.lapButton.setVisibility(8);
                        StopWatchBinding stopWatchBinding3 = stopWatchActivity.binding;
                        if (stopWatchBinding3 != null) {
                            stopWatchBinding3.resetButton.setVisibility(8);
                            // Sent after the buttons change. If sharedPrefs is null, the broadcast
                            // and the UI change have already happened before the throw.
                            stopWatchActivity.sendBroadcast(new Intent("resetStopWatch"));
                            SharedPrefsUtils sharedPrefsUtils = stopWatchActivity.sharedPrefs;
                            if (sharedPrefsUtils != null) {
                                SharedPreferences.Editor editor = sharedPrefsUtils.prefs.edit();
                                // The stored "StopWatchTime" becomes 0 as part of the reset.
                                editor.putLong("StopWatchTime", 0L);
                                editor.commit();
                                editor.apply();
                                // Both live values are set to the string "0", not cleared or
                                // nulled.
                                AlarmUtils.alarmMessages.setValue("0");
                                AlarmUtils.alarmErrors.setValue("0");
                                // The lap save runs in a launched coroutine, so this click returns
                                // before the save completes.
                                CoroutineLauncher.launch(
                                        gd_2.b(kotlinx.coroutines.n0_2.b),
                                        null,
                                        new StopWatchLapSaveCoroutine(stopWatchActivity, null),
                                        3);
                                AnalyticsHub.Companion.getClass();
                                AnalyticsHub analyticsHub = AnalyticsHub.AnalyticsHubHolder.get();
                                CoroutineLauncher.launch(
                                        androidx.lifecycle.t_2.i(stopWatchActivity),
                                        null,
                                        new TimerCountdownAction(800, analyticsHub, stopWatchActivity, -1, null, null),
                                        3);
                            } else {
                                NullChecks.throwUninitialized("sharePreferenceUtils");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                return;

            default:
                Object object3 = target;
                com.google.android.material.textfield.e_2 clearTextDelegate =
                        (com.google.android.material.textfield.e_2) object3;
                EditText editText = clearTextDelegate.i;
                // If i is null, the click does nothing. q() runs whenever i is set, even when its
                // text is null.
                if (editText != null) {
                    Editable s = editText.getText();
                    if (s != null) {
                        s.clear();
                    }
                    clearTextDelegate.q();
                }
                return;
        }
    }
}
