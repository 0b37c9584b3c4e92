package app.ui;

import android.content.Intent;

import com.quatadex.displaycl.activity.AlarmActivity;
import com.quatadex.displaycl.activity.MainActivity;

import de.Unit;
import pe.Function0;
import qe.Intrinsics;
import qe.Lambda;
import t3.OverlayPermissionUtils;

/**
 * Last step of the permission chain: prepares overlay handling, then opens AlarmActivity.
 */
public final class StartAlarmActivityAction extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        OverlayPermissionUtils.prepare(mainActivity);
        // context is set after construction. If it is still null, nothing is started and the
        // method ends by throwing.
        if (mainActivity.context != null) {
            mainActivity.startActivity(new Intent(mainActivity.context, AlarmActivity.class));
            return Unit.a;
        }
        Intrinsics.l("context");
        throw null;
    }

    public StartAlarmActivityAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
