package app.ui;

import android.view.View;

import com.quatadex.displaycl.activity.AlarmActivity;
import com.quatadex.displaycl.activity.SettingsActivity;
import com.google.android.gms.internal.ads.gd_2;

import hd.r_2;

/**
 * Kind 0 adds an alarm in AlarmActivity. Any other kind hands r_2, built from the hub and this
 * SettingsActivity, to bd.k_2.e. The target must match the kind.
 */
public final class AlarmBackOrProClickListener implements View.OnClickListener {
    public final int kind;   // 0=AlarmActivity, otherwise SettingsActivity
    public final BackPressActivity target;
    public AlarmBackOrProClickListener(BackPressActivity target, int kind) { this.kind = kind; this.target = target; }
    @Override public void onClick(View v) {
        switch (kind) {
            case 0: { AlarmActivity alarmActivity = (AlarmActivity) target;
                int INITIAL_VALUE = AlarmActivity.INITIAL_VALUE;
                qe.k_2.f(alarmActivity, "this$0"); alarmActivity.addAlarm(); break;
                }
            default: { SettingsActivity settingsActivity = (SettingsActivity) target;
                int INITIAL_VALUE = SettingsActivity.INITIAL_VALUE;
                qe.k_2.f(settingsActivity, "this$0");
                // If hd.h_2.w is null, getClass() throws NullPointerException before the hub
                // lookup.
                hd.h_2.w.getClass();
                hd.h_2 hub = hd.h_2.a_2.a();
                kotlinx.coroutines.scheduling.c_2 dispatcher = kotlinx.coroutines.n0_2.a;
                bd.k_2.e(gd_2.b(kotlinx.coroutines.internal.k_2.a), null, new r_2(hub, settingsActivity, null, null), 3); break;
                }
        }
    }
}
