/*
 * Runs as the last follow-up handed down by NotificationPermissionCheck, either directly or
 * through an ActionInvoker after a permission request, and returns Unit to fit Function0.
 */
package app.ui;

import android.content.Intent;

import com.quatadex.displaycl.activity.AlarmActivity;
import com.quatadex.displaycl.activity.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.alarm.OverlayPermissionUtils;

/**
 * Last step of the permission chain: checks the overlay permission, then opens AlarmActivity.
 */
public final class StartAlarmActivityAction extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        OverlayPermissionUtils.canDrawOverlays(mainActivity);
        // An unset context throws instead of starting the screen, so the chain ends without
        // opening AlarmActivity.
        if (mainActivity.context != null) {
            mainActivity.startActivity(new Intent(mainActivity.context, AlarmActivity.class));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public StartAlarmActivityAction(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
