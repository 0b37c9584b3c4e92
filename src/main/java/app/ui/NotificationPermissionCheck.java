/*
 * Second step of the chain that opens the alarm screen, started by ActionButtonListener type 1. If
 * notification permission is held it runs StartAlarmActivityAction at once. Otherwise it asks
 * through the activity's notificationPermissionRequester with a rationale message and hands the
 * same action on, wrapped in an ActionInvoker. It returns Unit so it fits Function0.
 */
package app.ui;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.MainActivity;
import com.zipoapps.permissions.MultiplePermissionsRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import permissions.PermissionCallbacks;
import permissions.PermissionUtils;

public final class NotificationPermissionCheck extends Lambda implements Function0 {
    public final MainActivity activity;

    @Override
    public final Object invoke() {
        MainActivity mainActivity = this.activity;
        StartAlarmActivityAction startAction = new StartAlarmActivityAction(mainActivity);
        if (PermissionUtils.hasNotificationPermission(mainActivity)) {
            startAction.invoke();
        } else {
            MultiplePermissionsRequester multiplePermissionsRequester = mainActivity.notificationPermissionRequester;
            if (multiplePermissionsRequester != null) {
                PermissionUtils.requestWithRationale(mainActivity, multiplePermissionsRequester, R.string.alarm_notification_permission_message, PermissionCallbacks.INSTANCE, new ActionInvoker(startAction));
            } else {
                // An unset notificationPermissionRequester throws here, whereas
                // ActionButtonListener silently skips a missing storage requester.
                Intrinsics.throwUninitializedPropertyAccessException("notificationPermissionRequester");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public NotificationPermissionCheck(MainActivity mainActivity) {
        super(0);
        this.activity = mainActivity;
    }
}
