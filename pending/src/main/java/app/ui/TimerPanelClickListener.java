package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.AddEditAlarmActivity;
import com.quatadex.displaycl.activity.TimerActivity;

import hd.AnalyticsHub;
import hd.TimerCountdownAction;
import q3.AddEditAlarmBinding;
import q3.TimerBinding;
import qe.Intrinsics;
import td.ConfirmDialogFragment;
import app.alarm.SharedPrefsUtils;
import app.alarm.StringResourceUtils;

/**
 * One click handler for three uses. type fixes what object must be: 0 AddEditAlarmActivity (select
 * AM), 1 TimerActivity (reset), any other value ConfirmDialogFragment.
 */
public final class TimerPanelClickListener implements View.OnClickListener {
    public final Object object;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                AddEditAlarmActivity addEditActivity = (AddEditAlarmActivity) this.object;
                int i = AddEditAlarmActivity.CLASS_INIT;
                Intrinsics.f(addEditActivity, "this$0");
                // Selecting AM: AM becomes 18sp and white, PM becomes 12sp and ampm_deselect. Unit
                // 2 is TypedValue.COMPLEX_UNIT_SP.
                addEditActivity.createComponent().amText.setTextSize(2, 18.0f);
                addEditActivity.createComponent().pmText.setTextSize(2, 12.0f);
                AddEditAlarmBinding addEditAlarmBinding = addEditActivity.createComponent();
                addEditAlarmBinding.amText.setTextColor(addEditActivity.getResources().getColor(R.color.white));
                AddEditAlarmBinding addEditAlarmBinding2 = addEditActivity.createComponent();
                addEditAlarmBinding2.pmText.setTextColor(addEditActivity.getResources().getColor(R.color.ampm_deselect));
                // state 1 marks AM. AmPmToggleListener sets 2 for PM.
                addEditActivity.state = 1;
                break;

            case 1:
                TimerActivity timerActivity = (TimerActivity) this.object;
                int i2 = TimerActivity.MAX_TIMER;
                Intrinsics.f(timerActivity, "this$0");
                // helper and binding are set after construction. Each access throws if unset, so
                // an early click stops partway and keeps any writes made before it.
                SharedPrefsUtils sharedPrefsUtils = timerActivity.helper;
                if (sharedPrefsUtils == null) {
                    Intrinsics.l("sharePreferenceUtils");
                    throw null;
                }
                // Resets to the default of 0 h 1 min 0 s. putInt takes the value first and the key
                // second, and the stored values must match the 00:01:00 shown below.
                sharedPrefsUtils.putInt(0, "TimerHr");
                SharedPrefsUtils sharedPrefsUtils2 = timerActivity.helper;
                if (sharedPrefsUtils2 == null) {
                    Intrinsics.l("sharePreferenceUtils");
                    throw null;
                }
                sharedPrefsUtils2.putInt(1, "TimerMin");
                SharedPrefsUtils sharedPrefsUtils3 = timerActivity.helper;
                if (sharedPrefsUtils3 == null) {
                    Intrinsics.l("sharePreferenceUtils");
                    throw null;
                }
                sharedPrefsUtils3.putInt(0, "TimerSec");
                TimerBinding timerBinding = timerActivity.binding;
                if (timerBinding == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                timerBinding.hourText.setText("00");
                TimerBinding timerBinding2 = timerActivity.binding;
                if (timerBinding2 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                timerBinding2.minuteText.setText("01");
                TimerBinding timerBinding3 = timerActivity.binding;
                if (timerBinding3 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                timerBinding3.secondText.setText("00");
                SharedPrefsUtils sharedPrefsUtils4 = timerActivity.helper;
                if (sharedPrefsUtils4 == null) {
                    Intrinsics.l("sharePreferenceUtils");
                    throw null;
                }
                SharedPreferences.Editor edit = sharedPrefsUtils4.prefs.edit();
                String str = "StartTimeTimer";
                // The start time is cleared to 0 and running is set to false, so the timer is
                // stored as stopped.
                edit.putLong(str, 0L);
                edit.commit();
                edit.apply();
                SharedPrefsUtils sharedPrefsUtils5 = timerActivity.helper;
                if (sharedPrefsUtils5 == null) {
                    Intrinsics.l("sharePreferenceUtils");
                    throw null;
                }
                sharedPrefsUtils5.setRunning(false);
                TimerBinding timerBinding4 = timerActivity.binding;
                if (timerBinding4 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                View view2 = timerBinding4.imageViewStartStopLl;
                Intrinsics.e(view2, "imageViewStartStopLl");
                // After a reset, start/stop and change-time are visible (0 is VISIBLE) and reset
                // is hidden.
                view2.setVisibility(0);
                TimerBinding timerBinding5 = timerActivity.binding;
                if (timerBinding5 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                String cStringValue = StringResourceUtils.getString(timerActivity, R.string.start);
                // The button label goes back to Start.
                timerBinding5.startStopText.setText(cStringValue);
                TimerBinding timerBinding6 = timerActivity.binding;
                if (timerBinding6 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                View view3 = timerBinding6.imageViewchangetimeLl;
                Intrinsics.e(view3, "imageViewchangetimeLl");
                view3.setVisibility(0);
                TimerBinding timerBinding7 = timerActivity.binding;
                if (timerBinding7 == null) {
                    Intrinsics.l("binding");
                    throw null;
                }
                View view4 = timerBinding7.imageViewResetLl;
                Intrinsics.e(view4, "imageViewResetLl");
                view4.setVisibility(View.GONE);
                AnalyticsHub.holder.getClass();
                AnalyticsHub timerAnalytics = AnalyticsHub.AnalyticsHubHolder.getInstance();
                int milliSeconds = 800;
                // 800 is passed as the milliSeconds argument along with -1.
                bd.k_2.e(androidx.lifecycle.t_2.i(timerActivity), null, new TimerCountdownAction(milliSeconds, timerAnalytics, timerActivity, -1, null, null), 3);
                break;
            default:
                ConfirmDialogFragment confirmDialog = (ConfirmDialogFragment) this.object;
                int i5 = ConfirmDialogFragment.CLASS_INIT;
                Intrinsics.f(confirmDialog, "this$0");
                AnalyticsHub.holder.getClass();
                // The negative rating result is recorded before M().
                AnalyticsHub.AnalyticsHubHolder.getInstance().rateTracker.onRateResult("negative");
                confirmDialog.M();
                break;

            }
    }

    public TimerPanelClickListener(Object obj, int i) {
        this.type = i;
        this.object = obj;
    }
}
