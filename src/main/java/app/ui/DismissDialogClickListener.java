/*
 * Closes a dialog on click. Both branches run the same dismiss, so kind has no effect on
 * behaviour.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int kind;    // 0=AlarmActivity dialog, otherwise SettingsActivity dialog
    public final Dialog dialog;
    public DismissDialogClickListener(Dialog dialog, int kind) { this.kind = kind; this.dialog = dialog; }
    @Override public void onClick(View v) {
        // Any kind other than 0, negatives included, takes the default branch.
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog"); dialog.dismiss(); break;
                }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "$dialog"); dialog.dismiss(); break;
                }
        }
    }
}
