package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.TimerActivity;
import com.zipoapps.permissions.MultiplePermissionsRequester;
import actions.RateSourceAction;
import analytics.AnalyticsHub;
import checks.NullChecks;
import dialogs.ConfirmDialogFragment;
import permissions.PermissionCallbacks;
import permissions.PermissionUtils;
import state.StateHolder;
import state.StateStore;
import state.StateUpdates;
import tasks.CoroutineLauncher;

/**
 * Index 0 starts a timer after a notification permission check, and 1 pushes a new state to a
 * StateStore. Any other index handles the positive choice in a ConfirmDialogFragment.
 */
public final class DialogClickListener2 implements View.OnClickListener {
    public final int index;
    public final Object target;

    public DialogClickListener2(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                Object object = target;
                TimerActivity timerActivity = (TimerActivity) object;
                int i2 = TimerActivity.MAX_TIMER;
                NullChecks.checkNotNullParameter(timerActivity, "this$0");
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
                                PermissionCallbacks.NOTIFICATION,
                                callback);
                    }
                } else {
                    timerActivity.startTimer();
                }
                return;

            case 1:
                Object object2 = target;
                StateHolder stateHolder = (StateHolder) object2;
                NullChecks.checkNotNullParameter(stateHolder, "this$0");
                StateStore stateStore = stateHolder.store;
                // The new state is derived from the current stateStore.state, not built from
                // scratch.
                StateUpdates update = StateUpdates.copy(stateStore.state, true, 0, 0, null, null, 30);
                stateStore.update(update);
                return;

            default:
                Object object3 = target;
                ConfirmDialogFragment confirmDialogFragment = (ConfirmDialogFragment) object3;
                int i3 = ConfirmDialogFragment.requestCode;
                NullChecks.checkNotNullParameter(confirmDialogFragment, "this$0");
                BaseBundle bundle = confirmDialogFragment.h;
                // A missing bundle or key gives null. null never equals "relaunch", so areEqual is
                // false in that case.
                String string = bundle != null ? bundle.getString("arg_rate_source", null) : null;
                boolean areEqual = NullChecks.areEqual(string, "relaunch");
                androidx.fragment.app.q_2 hostActivity = confirmDialogFragment.G();
                CoroutineLauncher.launch(
                        androidx.lifecycle.t_2.i(hostActivity),
                        null,
                        new RateSourceAction(hostActivity, null, areEqual),
                        3);
                AnalyticsHub.Companion.getClass();
                // rateSource is set to "positive" before the event is logged and before
                // shouldDismiss changes.
                AnalyticsHub.AnalyticsHubHolder.get().rateSource.setValue("positive");
                AnalyticsHub analyticsHub2 = AnalyticsHub.AnalyticsHubHolder.get();
                // An empty Bundle array logs the event with no parameters.
                Bundle[] bundles = new Bundle[0];
                analyticsHub2.logger.logEvent("Rate_us_positive", bundles);
                confirmDialogFragment.shouldDismiss = true;
                confirmDialogFragment.M();
        }
    }
}
