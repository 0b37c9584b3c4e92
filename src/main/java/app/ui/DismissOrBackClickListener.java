/*
 * With kind 0 a click closes the Dialog held in target; with any other kind it sends a back press
 * to the SettingsActivity. The target's type must match kind, or the cast throws
 * ClassCastException at click time rather than at construction.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.quatadex.displaycl.activity.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOrBackClickListener implements View.OnClickListener {
    public final int kind;        // 0=dismiss, otherwise back
    public final Object target;   // Dialog or SettingsActivity
    public DismissOrBackClickListener(Object target, int kind) { this.kind = kind; this.target = target; }
    @Override public void onClick(View v) {
        switch (kind) {
            case 0: { Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                dialog.dismiss(); break;
                }
            default: { SettingsActivity settingsActivity = (SettingsActivity) target;
                // Going through the dispatcher lets any registered back callbacks handle the press
                // first.
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0"); settingsActivity.getOnBackPressedDispatcher().onBackPressed(); break;
                }
        }
    }
}
