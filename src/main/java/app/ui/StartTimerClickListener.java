/*
 * Handles a click on a timer control; only index 0 does anything, and the stored target must then
 * be a TimerActivity. If notification permission is already held, the timer starts at once.
 * Otherwise the activity's permissionsRequester asks for it, with a rationale string and
 * PermissionCallbacks.INSTANCE, and a TimerRefreshAction built on the same activity gets the
 * outcome. Index and target have to be paired by the caller, because the target is untyped and
 * only cast here.
 */
package app.ui;

import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.TimerActivity;
import com.zipoapps.permissions.MultiplePermissionsRequester;
import kotlin.jvm.internal.Intrinsics;
import permissions.PermissionCallbacks;
import permissions.PermissionUtils;

/**
 * Index 0 starts a timer after a notification permission check.
 */
public final class StartTimerClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0 makes the click do nothing.
     */
    public final int index;
    public final Object target;

    public StartTimerClickListener(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                // Throws ClassCastException if the target is not a TimerActivity; a null target
                // passes the cast and is stopped by the next check.
                TimerActivity timerActivity = (TimerActivity) target;
                Intrinsics.checkNotNullParameter(timerActivity, "this$0");
                // If permission is missing, TimerRefreshAction receives the request outcome. If
                // there is no requester, the click is ignored.
                if (!PermissionUtils.hasPermissions(timerActivity,
                        PermissionUtils.notificationPermissions())) {
                    MultiplePermissionsRequester multiplePermissionsRequester =
                            timerActivity.permissionsRequester;
                    if (multiplePermissionsRequester != null) {
                        TimerRefreshAction callback = new TimerRefreshAction(timerActivity);
                        PermissionUtils.requestPermissions(timerActivity,
                                multiplePermissionsRequester,
                                R.string.require_this_permission_for_notification,
                                PermissionCallbacks.INSTANCE,
                                callback);
                    }
                } else {
                    // Only reached when permission is already granted; after a request, starting
                    // is up to the callback.
                    timerActivity.startTimer();
                }
                return;
        }
    }
}
