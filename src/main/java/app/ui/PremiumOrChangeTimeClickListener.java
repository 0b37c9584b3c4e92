/*
 * Handles clicks for two screens, chosen by type. Type 0 shows the premium offering from
 * MainActivity with the source "from_main_activity". Any other type puts a TimerActivity back into
 * its setup state: it hides the running layout and the change-time and reset controls, shows the
 * setup layout, restores the header and button text, and loads the hour, minute and second pickers
 * from saved preferences. Each step reads timerActivity.binding again and throws if it is null.
 */
package app.ui;

import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.MainActivity;
import com.quatadex.displaycl.activity.TimerActivity;

import com.quatadex.displaycl.databinding.ActivityTimerBinding;
import com.quatadex.displaycl.utils.SharePreferenceUtils;
import com.zipoapps.premiumhelper.PremiumHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0 opens the premium offering from MainActivity. Every other type resets a TimerActivity to
 * its setup screen.
 */
public final class PremiumOrChangeTimeClickListener implements View.OnClickListener {
    /**
     * Only 0 is special, so any other value, negative ones included, takes the timer reset path.
     */
    public final int type;
    /**
     * Must be a MainActivity for type 0 and a TimerActivity for any other type, or the cast on
     * click throws ClassCastException.
     */
    public final BackPressActivity target;

    public PremiumOrChangeTimeClickListener(BackPressActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The instance is fetched only for the side effect of creating it, and the result
                // is discarded.
                PremiumHelper.getInstance();
                PremiumHelper.getInstance().showPremiumOffering(mainActivity, "from_main_activity", -1);
                // Returning here stops the offering branch from falling through into the reset
                // branch.
                return;
            default:
                TimerActivity timerActivity = (TimerActivity) target;
                Intrinsics.checkNotNullParameter(timerActivity, "this$0");
                // Each use of binding reads the field again and checks it. Steps that already ran
                // keep their effect when a later check throws.
                ActivityTimerBinding timerBinding = timerActivity.binding;
                if (timerBinding == null) {
                    // throwUninitializedPropertyAccessException always throws. The throw null that
                    // follows is never reached and only marks the branch as ending.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // GONE removes the running layout and both panels from layout, and setup becomes
                // VISIBLE.
                timerBinding.llTimer.setVisibility(View.GONE);
                ActivityTimerBinding timerBinding2 = timerActivity.binding;
                if (timerBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The setup layout is made visible only after the running layout is hidden, so the
                // two are not shown together once the click finishes.
                timerBinding2.llSettimer.setVisibility(View.VISIBLE);
                ActivityTimerBinding timerBinding3 = timerActivity.binding;
                if (timerBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Title and button text go back to their setup strings, so the screen reads as a
                // fresh start.
                timerBinding3.txtheader.setText(timerActivity.getResources().getString(R.string.settimertitle));
                ActivityTimerBinding timerBinding4 = timerActivity.binding;
                if (timerBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                timerBinding4.imageViewStartStop.setText(timerActivity.getResources().getString(R.string.start));
                ActivityTimerBinding timerBinding5 = timerActivity.binding;
                if (timerBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                timerBinding5.imageViewchangetimeLl.setVisibility(View.GONE);
                ActivityTimerBinding timerBinding6 = timerActivity.binding;
                if (timerBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                timerBinding6.imageViewResetLl.setVisibility(View.GONE);
                ActivityTimerBinding timerBinding7 = timerActivity.binding;
                if (timerBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Both binding and sharePreferenceUtils must be set, or throwUninitialized throws
                // partway through, with earlier visibility changes already applied.
                SharePreferenceUtils sharedPrefsUtils = timerActivity.sharePreferenceUtils;
                // Checked before any picker is set, so a missing preferences object leaves all
                // three pickers unchanged.
                if (sharedPrefsUtils == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePreferenceUtils");
                    throw null;
                }
                // Each picker is loaded from its own stored key. Minutes pass 1, where hours and
                // seconds pass 0.
                timerBinding7.npHour.setValue(sharedPrefsUtils.getInt("TimerHr", 0));
                ActivityTimerBinding timerBinding8 = timerActivity.binding;
                if (timerBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SharePreferenceUtils sharedPrefsUtils2 = timerActivity.sharePreferenceUtils;
                if (sharedPrefsUtils2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharePreferenceUtils");
                    throw null;
                }
                // With nothing saved, the defaults show 0 hours, 1 minute and 0 seconds, so a
                // first visit reads 00:01:00 rather than all zeros.
                timerBinding8.npMinute.setValue(sharedPrefsUtils2.getInt("TimerMin", 1));
                ActivityTimerBinding timerBinding9 = timerActivity.binding;
                if (timerBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SharePreferenceUtils sharedPrefsUtils3 = timerActivity.sharePreferenceUtils;
                // This last check is written the other way round but acts the same: set the
                // seconds and return, or throw.
                if (sharedPrefsUtils3 != null) {
                    timerBinding9.npSeconds.setValue(sharedPrefsUtils3.getInt("TimerSec", 0));
                    return;
                } else {
                    // Reached only when the preferences field has become null after the earlier
                    // checks passed. Hours and minutes are already set by then.
                    Intrinsics.throwUninitializedPropertyAccessException("sharePreferenceUtils");
                    throw null;
                }
        }
    }
}
