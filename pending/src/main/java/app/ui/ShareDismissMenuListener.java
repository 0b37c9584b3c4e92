package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;

import com.quatadex.displaycl.activity.AddEditAlarmActivity;
import com.quatadex.displaycl.activity.SettingsActivity;

import hd.AnalyticsHub;
import ic.OverflowMenuButton;
import qe.Intrinsics;

/**
 * One click handler for three uses. type picks the branch and fixes what object must be: 0 a
 * Dialog, 1 a SettingsActivity, any other value an OverflowMenuButton. A mismatched pair fails
 * with ClassCastException on click.
 */
public final class ShareDismissMenuListener implements View.OnClickListener {
    public final Object object;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                Dialog dialog = (Dialog) this.object;
                int i = AddEditAlarmActivity.CLASS_INIT;
                Intrinsics.f(dialog, "$dialog");
                dialog.dismiss();
                break;

            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) this.object;
                int i2 = SettingsActivity.INITIAL_VALUE;
                Intrinsics.f(settingsActivity, "this$0");
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                // The shared text is built from this app's own package name, so it follows
                // whatever package is installed rather than a fixed id.
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=" + settingsActivity.getPackageName() + "&referrer=utm_source%3Dshare_my_app");
                intent.setType("text/plain");
                // A null chooser title leaves the system default title.
                settingsActivity.startActivity(Intent.createChooser(intent, null));
                AnalyticsHub.holder.getClass();
                // The chooser takes the user out of the app, so the next app start is flagged to
                // be ignored by analytics.
                AnalyticsHub.AnalyticsHubHolder.getInstance().ignoreNextAppStart();
                break;

            default:
                OverflowMenuButton button = (OverflowMenuButton) this.object;
                button.getClass();
                // Gravity 83 is BOTTOM (80) | LEFT (3).
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view, 83);
                OverflowMenuButton.OverflowMenuCallback overflowMenuCallback = button.callback;
                // With no callback set, nothing is added to the menu before it is shown.
                if (overflowMenuCallback != null) {
                    overflowMenuCallback.onPrepareMenu(popupMenu);
                }
                // Shows the popup; it can only be shown when an anchor view is set
                MenuPopupHelper menuPopupHelper = popupMenu.c;
                if (!menuPopupHelper.b()) {
                    boolean hasAnchor = true;
                    if (menuPopupHelper.f == null) {
                        hasAnchor = false;
                    } else {
                        menuPopupHelper.d(0, 0, false, false);
                    }
                    if (!hasAnchor) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                }
                // onMenuShown runs only after the show step has returned, and only when a callback
                // is set.
                OverflowMenuButton.OverflowMenuCallback overflowMenuCallback2 = button.callback;
                if (overflowMenuCallback2 != null) {
                    overflowMenuCallback2.onMenuShown();
                    break;
                } else {
                    break;
                }
            }
    }

    public ShareDismissMenuListener(Object obj, int i) {
        this.type = i;
        this.object = obj;
    }
}
