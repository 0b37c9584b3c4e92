/*
 * Runs one click action chosen by type. Types 0 and 2 send a back press through the
 * OnBackPressedDispatcher of AddEditAlarmActivity or ThemeActivity. Type 1 starts TimerActivity
 * from MainActivity, and any other type does nothing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.quatadex.displaycl.activity.AddEditAlarmActivity;
import com.quatadex.displaycl.activity.MainActivity;
import com.quatadex.displaycl.activity.ThemeActivity;
import com.quatadex.displaycl.activity.TimerActivity;

import app.alarm.OverlayPermissionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public NavigationClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // target is cast to the activity each case expects, so pairing a type with the wrong
        // activity throws ClassCastException.
        switch (type) {
            case 0:
                AddEditAlarmActivity addEditAlarmActivity = (AddEditAlarmActivity) target;
                Intrinsics.checkNotNullParameter(addEditAlarmActivity, "this$0");
                addEditAlarmActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                OverlayPermissionUtils.canDrawOverlays(mainActivity);
                // The intent is built from the activity's context field. If that field is unset,
                // the click throws and TimerActivity is not started.
                MainActivity context = mainActivity.context;
                if (context != null) {
                    mainActivity.startActivity(new Intent(context, TimerActivity.class));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            case 2:
                ThemeActivity themeActivity = (ThemeActivity) target;
                Intrinsics.checkNotNullParameter(themeActivity, "this$0");
                themeActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
        }
    }
}
