/*
 * Either closes a dialog (type 0) or opens the system share chooser with a plain-text store link
 * to this app (type 1). The link is built from the running package name, so it follows whatever
 * application id the build uses.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.quatadex.displaycl.activity.SettingsActivity;
import com.zipoapps.premiumhelper.PremiumHelper;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click handler for two uses. type picks the branch and fixes what object must be: 0 a
 * Dialog, 1 a SettingsActivity. A mismatched pair fails
 * with ClassCastException on click.
 */
public final class DismissOrShareClickListener implements View.OnClickListener {
    public final Object object;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                Dialog dialog = (Dialog) this.object;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss();
                break;

            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) this.object;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                // The shared text is the app's store page address, built from getPackageName()
                // plus a fixed referrer tag.
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + settingsActivity.getPackageName() + "&referrer=utm_source%3Dshare_my_app");
                intent.setType("text/plain");
                settingsActivity.startActivity(Intent.createChooser(intent, null));
                // Tells PremiumHelper to ignore the next app start, which the return from the
                // share sheet would otherwise trigger.
                PremiumHelper.getInstance().ignoreNextAppStart();
                break;
            }
    }

    public DismissOrShareClickListener(Object object, int type) {
        this.type = type;
        this.object = object;
    }
}
