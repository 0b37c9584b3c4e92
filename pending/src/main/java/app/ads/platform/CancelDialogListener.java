/*
 * Dismisses the ShakeFeedbackDialog supplied at construction whenever the dialog it listens to is
 * cancelled, so cancelling closes it the same way a button does.
 */
package app.ads.platform;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public final ShakeFeedbackDialog host;

    public CancelDialogListener(ShakeFeedbackDialog shakeFeedbackDialog) {
        this.host = shakeFeedbackDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ShakeFeedbackDialog shakeFeedbackDialog = this.host;
        shakeFeedbackDialog.dismiss();
    }
}
