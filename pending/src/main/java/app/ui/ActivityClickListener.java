package app.ui;

import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.MainActivity;
import com.quatadex.displaycl.activity.TimerActivity;

import analytics.AnalyticsHub;
import databinding.TimerBinding;
import app.ui2.FeedbackLauncher;
import app.alarm.SharedPrefsUtils;
import runtime.NullChecks;

/**
 * Type 0 opens feedback from MainActivity. Every other type resets a TimerActivity to its setup
 * screen.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity target;

    public ActivityClickListener(BaseActivity baseActivity, int i) {
        this.type = i;
        this.target = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        BaseActivity obj = this.target;
        switch (i) {
            case 0:
                MainActivity mainActivity = (MainActivity) obj;
                int i2 = MainActivity.DEFAULT_VALUE;
                NullChecks.requireParameter(mainActivity, "this$0");
                AnalyticsHub.COMPANION.getClass();
                // The instance is fetched only for the side effect of creating it, and the result
                // is discarded.
                AnalyticsHub.Companion.getInstance();
                FeedbackLauncher.HOLDER.getClass();
                FeedbackLauncher.FeedbackLauncherHolder.launch(mainActivity, "from_main_activity", -1);
                return;
            default:
                TimerActivity timerActivity = (TimerActivity) obj;
                int i5 = TimerActivity.MAX_TIMER;
                NullChecks.requireParameter(timerActivity, "this$0");
                TimerBinding timerBinding = timerActivity.binding;
                if (timerBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // GONE (8) removes the running layout and both panels from layout, and setup
                // becomes VISIBLE (0).
                timerBinding.runningLayout.setVisibility(8);
                TimerBinding timerBinding2 = timerActivity.binding;
                if (timerBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                timerBinding2.setupLayout.setVisibility(0);
                TimerBinding timerBinding3 = timerActivity.binding;
                if (timerBinding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Title and button text go back to their setup strings, so the screen reads as a
                // fresh start.
                timerBinding3.titleText.setText(timerActivity.getResources().getString(R.string.settimertitle));
                TimerBinding timerBinding4 = timerActivity.binding;
                if (timerBinding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                timerBinding4.startButton.setText(timerActivity.getResources().getString(R.string.start));
                TimerBinding timerBinding5 = timerActivity.binding;
                if (timerBinding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                timerBinding5.controlPanel.setVisibility(8);
                TimerBinding timerBinding6 = timerActivity.binding;
                if (timerBinding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                timerBinding6.actionPanel.setVisibility(8);
                TimerBinding timerBinding7 = timerActivity.binding;
                if (timerBinding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                // Both binding and sharePreferenceUtils must be set, or throwUninitialized throws
                // partway through, with earlier visibility changes already applied.
                SharedPrefsUtils sharedPrefsUtils = timerActivity.sharePreferenceUtils;
                if (sharedPrefsUtils == null) {
                    NullChecks.throwUninitialized("sharePreferenceUtils");
                    throw null;
                }
                // Each picker is loaded from its own stored key. Minutes pass 1, where hours and
                // seconds pass 0.
                timerBinding7.hourPicker.setValue(sharedPrefsUtils.getInt(0, "TimerHr"));
                TimerBinding timerBinding8 = timerActivity.binding;
                if (timerBinding8 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                SharedPrefsUtils sharedPrefsUtils2 = timerActivity.sharePreferenceUtils;
                if (sharedPrefsUtils2 == null) {
                    NullChecks.throwUninitialized("sharePreferenceUtils");
                    throw null;
                }
                timerBinding8.minutePicker.setValue(sharedPrefsUtils2.getInt(1, "TimerMin"));
                TimerBinding timerBinding9 = timerActivity.binding;
                if (timerBinding9 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                SharedPrefsUtils sharedPrefsUtils3 = timerActivity.sharePreferenceUtils;
                if (sharedPrefsUtils3 != null) {
                    timerBinding9.secondPicker.setValue(sharedPrefsUtils3.getInt(0, "TimerSec"));
                    return;
                } else {
                    NullChecks.throwUninitialized("sharePreferenceUtils");
                    throw null;
                }
        }
    }
}
