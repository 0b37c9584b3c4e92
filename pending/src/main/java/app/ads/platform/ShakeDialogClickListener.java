/*
 * Handles a button click in the shake feedback dialog. Unless the shared state still holds the
 * idle value, it maps the state to SHAKE, FLICK or NONE by comparing it with the configured shake
 * and flick values, and passes that to the dialog's controller with true. The dialog is then
 * dismissed in every case.
 */
package app.ads.platform;

import android.content.DialogInterface;

import com.google.android.gms.internal.ads.fv0;

import java.util.concurrent.atomic.AtomicInteger;

public final class ShakeDialogClickListener implements DialogInterface.OnClickListener {
    public final ShakeFeedbackDialog host;
    public final AtomicInteger state;
    public final int idleValue;
    public final int shakeValue;
    public final int flickValue;

    public ShakeDialogClickListener(ShakeFeedbackDialog host, AtomicInteger state, int idleValue, int shakeValue, int flickValue) {
        this.host = host;
        this.state = state;
        this.idleValue = idleValue;
        this.shakeValue = shakeValue;
        this.flickValue = flickValue;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ShakeFeedbackDialog shakeFeedbackDialog = this.host;
        // Calling getClass() throws at once if host is null, before the state is read.
        shakeFeedbackDialog.getClass();
        if (this.state.get() != this.idleValue) {
            shakeFeedbackDialog.controller.setShakeType(this.state.get() == this.shakeValue ? fv0.SHAKE : this.state.get() == this.flickValue ? fv0.FLICK : fv0.NONE, true);
        }
        shakeFeedbackDialog.dismiss();
    }
}
