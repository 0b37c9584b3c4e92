/*
 * Type 0 is the alarm editor's AM button, the mirror of the PM handler in AmPmToggleListener, and
 * sets the editor's state to 1. Type 1 resets the timer screen. It stores 0 h 1 min 0 s, shows
 * 00:01:00, stores a zero start time and an unpaused state, and restores the start button and its
 * label. It then shows change-time, hides reset and asks PremiumHelper for a happy moment. Other
 * type values do nothing.
 */
package app.ui;

import android.util.TypedValue;
import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.AddEditAlarmActivity;
import com.quatadex.displaycl.activity.TimerActivity;
import com.quatadex.displaycl.databinding.ActivityTimerBinding;
import com.quatadex.displaycl.utils.SharePreferenceUtils;
import com.zipoapps.premiumhelper.PremiumHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler for two uses. type fixes what object must be: 0 AddEditAlarmActivity (select
 * AM), 1 TimerActivity (reset).
 */
public final class TimerPanelClickListener implements View.OnClickListener {
    public final Object object;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                AddEditAlarmActivity addEditActivity = (AddEditAlarmActivity) this.object;
                Intrinsics.checkNotNullParameter(addEditActivity, "this$0");
                // Selecting AM: AM becomes 18sp and white, PM becomes 12sp and ampm_deselect.
                addEditActivity.getBinding().amTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                addEditActivity.getBinding().pmTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                addEditActivity.getBinding().amTxt.setTextColor(addEditActivity.getResources().getColor(R.color.white));
                addEditActivity.getBinding().pmTxt.setTextColor(addEditActivity.getResources().getColor(R.color.ampm_deselect));
                // state 1 marks AM; the PM handler writes 2.
                addEditActivity.state = 1;
                break;

            case 1:
                TimerActivity timerActivity = (TimerActivity) this.object;
                Intrinsics.checkNotNullParameter(timerActivity, "this$0");
                // sharePreferenceUtils and binding are set after construction. Each access throws if
                // unset, so an early click stops partway and keeps any writes made before it.
                SharePreferenceUtils sharedPrefsUtils = timerActivity.sharePreferenceUtils;
                if (sharedPrefsUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePreferenceUtils");
                    throw null;
                }
                // Resets to the default of 0 h 1 min 0 s. The stored values must match the
                // 00:01:00 shown below.
                sharedPrefsUtils.putInt("TimerHr", 0);
                // Each write reads the field again instead of reusing the first reference, so
                // every use carries its own null check.
                SharePreferenceUtils sharedPrefsUtils2 = timerActivity.sharePreferenceUtils;
                if (sharedPrefsUtils2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePreferenceUtils");
                    throw null;
                }
                // The key names TimerHr, TimerMin and TimerSec have to stay the same wherever
                // these values are read.
                sharedPrefsUtils2.putInt("TimerMin", 1);
                SharePreferenceUtils sharedPrefsUtils3 = timerActivity.sharePreferenceUtils;
                if (sharedPrefsUtils3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePreferenceUtils");
                    throw null;
                }
                sharedPrefsUtils3.putInt("TimerSec", 0);
                ActivityTimerBinding timerBinding = timerActivity.binding;
                if (timerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The display uses two-digit zero-padded text, so 1 minute shows as 01.
                timerBinding.tvHours.setText("00");
                ActivityTimerBinding timerBinding2 = timerActivity.binding;
                if (timerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                timerBinding2.tvMin.setText("01");
                ActivityTimerBinding timerBinding3 = timerActivity.binding;
                if (timerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                timerBinding3.tvSec.setText("00");
                SharePreferenceUtils sharedPrefsUtils4 = timerActivity.sharePreferenceUtils;
                if (sharedPrefsUtils4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePreferenceUtils");
                    throw null;
                }
                // The start time is cleared to 0 and paused is set to false, so the timer is
                // stored as stopped.
                sharedPrefsUtils4.setStartTimeTimer(0L);
                SharePreferenceUtils sharedPrefsUtils5 = timerActivity.sharePreferenceUtils;
                if (sharedPrefsUtils5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePreferenceUtils");
                    throw null;
                }
                // Example: a timer stored as 2 h 30 min 15 s and paused ends up as 0, 1 and 0,
                // with start time 0 and paused false, and shows 00:01:00.
                sharedPrefsUtils5.setTimerPaused(false);
                ActivityTimerBinding timerBinding4 = timerActivity.binding;
                if (timerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View startStopView = timerBinding4.imageViewStartStopLl;
                // checkNotNullExpressionValue throws if the binding's view is null, naming the
                // view in its message.
                Intrinsics.checkNotNullExpressionValue(startStopView, "imageViewStartStopLl");
                // After a reset, start/stop and change-time are visible and reset is hidden.
                startStopView.setVisibility(View.VISIBLE);
                ActivityTimerBinding timerBinding5 = timerActivity.binding;
                if (timerBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The start/stop control is a text view whose label goes back to the start string
                // resource.
                String startText = timerActivity.getString(R.string.start);
                timerBinding5.imageViewStartStop.setText(startText);
                ActivityTimerBinding timerBinding6 = timerActivity.binding;
                if (timerBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View changeTimeView = timerBinding6.imageViewchangetimeLl;
                Intrinsics.checkNotNullExpressionValue(changeTimeView, "imageViewchangetimeLl");
                changeTimeView.setVisibility(View.VISIBLE);
                ActivityTimerBinding timerBinding7 = timerActivity.binding;
                if (timerBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View resetView = timerBinding7.imageViewResetLl;
                Intrinsics.checkNotNullExpressionValue(resetView, "imageViewResetLl");
                // GONE rather than INVISIBLE, so the hidden reset control takes no layout space.
                resetView.setVisibility(View.GONE);
                PremiumHelper timerAnalytics = PremiumHelper.getInstance();
                int milliSeconds = 800;
                // showHappyMoment gets the activity, -1 as given and the value held in
                // milliSeconds, 800; it runs last, after every stored and shown value has been
                // reset.
                timerAnalytics.showHappyMoment(timerActivity, -1, milliSeconds);
                break;
            }
    }

    /**
     * obj and i become object and type; the pair must match one of the two cases, or the click
     * does nothing or throws ClassCastException.
     */
    public TimerPanelClickListener(Object obj, int i) {
        this.type = i;
        this.object = obj;
    }
}
