package app.ui;

import android.view.View;

import androidx.activity.ComponentActivity;

import com.quatadex.displaycl.activity.AlarmActivity;
import com.quatadex.displaycl.activity.SettingsActivity;

/**
 * Kind 0 needs an AlarmActivity target. Any other kind needs a SettingsActivity target. A mismatch
 * fails with ClassCastException only on click.
 */
public final class BackOrSupportClickListener implements View.OnClickListener {
    public final int kind;   // 0=AlarmActivity, otherwise SettingsActivity
    public final BackPressActivity target;
    public BackOrSupportClickListener(BackPressActivity target, int kind) { this.kind = kind; this.target = target; }
    @Override public void onClick(View v) {
        switch (kind) {
            case 0: { ComponentActivity alarmActivity = (AlarmActivity) target;
                int INITIAL_VALUE = AlarmActivity.INITIAL_VALUE;
                qe.k_2.f(alarmActivity, "this$0"); alarmActivity.getOnBackPressedDispatcher().b(); break;
                }
            default: { SettingsActivity settingsActivity = (SettingsActivity) target;
                int INITIAL_VALUE = SettingsActivity.INITIAL_VALUE;
                qe.k_2.f(settingsActivity, "this$0");
                // If hd.h_2.w is null, getClass() throws NullPointerException before the hub
                // lookup.
                hd.h_2.w.getClass();
                zd.c0_2.o(settingsActivity, hd.h_2.a_2.a().g.h(jd.b_2.y)); break;
                }
        }
    }
}
