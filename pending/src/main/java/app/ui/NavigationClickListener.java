package app.ui;

import android.content.Intent;
import android.view.View;

import com.quatadex.displaycl.activity.AddEditAlarmActivity;
import com.quatadex.displaycl.activity.MainActivity;
import com.quatadex.displaycl.activity.ThemeActivity;
import com.quatadex.displaycl.activity.TimerActivity;

import dialog.DeleteAlarmTarget;
import rate.RateUsDialogFragment;
import runtime.NullChecks;
import util.OverlayPermissionUtils;

/**
 * One listener for several screens: type decides which class target is cast to, and a mismatch
 * throws ClassCastException.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavigationClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.target;
        switch (i) {
            case 0:
                AddEditAlarmActivity addEditAlarmActivity = (AddEditAlarmActivity) obj;
                int i2 = AddEditAlarmActivity.ZERO;
                NullChecks.requireParameter(addEditAlarmActivity, "this$0");
                addEditAlarmActivity.getOnBackPressedDispatcher().b();
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) obj;
                int i5 = MainActivity.DEFAULT_VALUE;
                NullChecks.requireParameter(mainActivity, "this$0");
                // The overlay check runs first, and TimerActivity starts whatever it finds, since
                // no result is read here.
                OverlayPermissionUtils.check(mainActivity);
                MainActivity context = mainActivity.context;
                // A null context field throws instead of starting the activity.
                if (context != null) {
                    mainActivity.startActivity(new Intent(context, TimerActivity.class));
                    return;
                }
                NullChecks.throwUninitialized("context");
                throw null;
            case 2:
                ThemeActivity themeActivity = (ThemeActivity) obj;
                int i11 = ThemeActivity.defaultMode;
                NullChecks.requireParameter(themeActivity, "this$0");
                themeActivity.getOnBackPressedDispatcher().b();
                return;
            case 3:
                DeleteAlarmTarget deleteAlarmTarget = (DeleteAlarmTarget) obj;
                int i12 = DeleteAlarmTarget.DEFAULT_VALUE;
                NullChecks.requireParameter(deleteAlarmTarget, "this$0");
                deleteAlarmTarget.callback.invoke();
                return;
            // Every type other than 0 to 3 expects a RateUsDialogFragment target.
            default:
                RateUsDialogFragment rateUsDialogFragment = (RateUsDialogFragment) obj;
                int i13 = RateUsDialogFragment.DEFAULT_VALUE;
                NullChecks.requireParameter(rateUsDialogFragment, "this$0");
                rateUsDialogFragment.M();
                return;
        }
    }
}
