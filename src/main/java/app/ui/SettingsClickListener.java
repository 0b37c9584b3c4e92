/*
 * Opens the terms URL reported by the PremiumHelper singleton, with the settings screen as the
 * launch context; the clicked view is not used.
 */
package app.ui;

import android.view.View;

import com.quatadex.displaycl.activity.SettingsActivity;
import com.zipoapps.premiumhelper.PremiumHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public SettingsClickListener(SettingsActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        PremiumHelper.getInstance().openUrl(activity, PremiumHelper.getInstance().getTermsUrl());
    }
}
