/*
 * Opens PremiumHelper's premium offering from the settings screen when clicked, tagged so the
 * offering is marked as coming from settings.
 */
package app.ui;

import android.view.View;

import com.quatadex.displaycl.activity.SettingsActivity;
import com.zipoapps.premiumhelper.PremiumHelper;

import kotlin.jvm.internal.Intrinsics;

public final class FromSettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    @Override
    public final void onClick(View view) {
        // Throws if the activity passed to the constructor was null.
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        PremiumHelper.getInstance();
        // Opens the premium offering tagged "from_settings", with -1 passed as given.
        PremiumHelper.getInstance().showPremiumOffering(this.activity, "from_settings", -1);
    }

    public FromSettingsClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }
}
