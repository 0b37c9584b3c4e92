/*
 * On click, kind 0 casts the stored target to AlarmActivity and calls addAlarm. Any other kind
 * does nothing.
 */
package app.ui;

import android.view.View;

import com.quatadex.displaycl.activity.AlarmActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 adds an alarm in AlarmActivity. The target must match the kind.
 */
public final class AddAlarmClickListener implements View.OnClickListener {
    public final int kind;   // 0=AlarmActivity
    public final BackPressActivity target;
    public AddAlarmClickListener(BackPressActivity target, int kind) { this.kind = kind; this.target = target; }
    @Override public void onClick(View v) {
        switch (kind) {
            // A target that is not an AlarmActivity throws ClassCastException here, at click time
            // rather than at construction.
            case 0: { AlarmActivity alarmActivity = (AlarmActivity) target;
                Intrinsics.checkNotNullParameter(alarmActivity, "this$0"); alarmActivity.addAlarm(); break;
                }
        }
    }
}
