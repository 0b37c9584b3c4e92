/*
 * Handles clicks for two screens. Kind 0 sends a back press through an AlarmActivity's dispatcher.
 * Any other kind opens the privacy policy URL from PremiumHelper for a SettingsActivity. Kind and
 * target are fixed at construction and read on each click.
 */
package app.ui;

import android.view.View;

import com.quatadex.displaycl.activity.AlarmActivity;
import com.quatadex.displaycl.activity.SettingsActivity;
import com.zipoapps.premiumhelper.PremiumHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 needs an AlarmActivity target. Any other kind needs a SettingsActivity target. A mismatch
 * fails with ClassCastException only on click.
 */
public final class BackOrPrivacyPolicyClickListener implements View.OnClickListener {
    public final int kind;   // 0=AlarmActivity, otherwise SettingsActivity
    public final BackPressActivity target;
    public BackOrPrivacyPolicyClickListener(BackPressActivity target, int kind) { this.kind = kind; this.target = target; }
    @Override public void onClick(View v) {
        switch (kind) {
            case 0: { AlarmActivity alarmActivity = (AlarmActivity) target;
                // Going through the dispatcher lets enabled back callbacks handle the press before
                // the default behaviour.
                Intrinsics.checkNotNullParameter(alarmActivity, "this$0"); alarmActivity.getOnBackPressedDispatcher().onBackPressed(); break;
                }
            default: { SettingsActivity settingsActivity = (SettingsActivity) target;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // The privacy policy URL is read from PremiumHelper on each click, not cached.
                PremiumHelper.getInstance().openUrl(settingsActivity, PremiumHelper.getInstance().getPrivacyPolicyUrl()); break;
                }
        }
    }
}
