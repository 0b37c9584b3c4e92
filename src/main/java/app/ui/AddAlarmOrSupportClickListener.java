package app.ui;

import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.AlarmActivity;
import com.quatadex.displaycl.activity.SettingsActivity;
import com.zipoapps.premiumhelper.PremiumHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 adds an alarm. Any other kind starts a support email using the support and VIP addresses.
 * The target must match the kind or the cast throws.
 */
public final class AddAlarmOrSupportClickListener implements View.OnClickListener {
    public final int kind;   // 0=AlarmActivity, otherwise SettingsActivity
    public final BackPressActivity target;
    public AddAlarmOrSupportClickListener(BackPressActivity target, int kind) { this.kind = kind; this.target = target; }
    @Override public void onClick(View v) {
        switch (kind) {
            case 0: { AlarmActivity alarmActivity = (AlarmActivity) target;
                Intrinsics.checkNotNullParameter(alarmActivity, "this$0"); alarmActivity.addAlarm(); break;
                }
            default: { SettingsActivity settingsActivity = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // Both addresses come from string resources.
                String supportEmail = settingsActivity.getString(R.string.ph_support_email);
                Intrinsics.checkNotNullExpressionValue(supportEmail, "getString(...)");
                PremiumHelper.getInstance().sendEmail(settingsActivity, supportEmail, settingsActivity.getString(R.string.ph_support_email_vip)); break;
                }
        }
    }
}
