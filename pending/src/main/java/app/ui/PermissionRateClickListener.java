package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.quatadex.displaycl.activity.AddEditAlarmActivity;
import com.quatadex.displaycl.activity.TimerActivity;

import ec.ListDialogFragment;
import hd.AnalyticsHub;
import qe.Intrinsics;
import td.RateUsDialogFragment;
import app.alarm.AlarmUtils;
import zd.RateSourceAction;

/**
 * One click handler for four uses. type fixes what object must be: 0 AddEditAlarmActivity, 1
 * TimerActivity, 2 ListDialogFragment, any other value RateUsDialogFragment.
 */
public final class PermissionRateClickListener implements View.OnClickListener {
    public final Object object;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                AddEditAlarmActivity addEditActivity = (AddEditAlarmActivity) this.object;
                int i = AddEditAlarmActivity.CLASS_INIT;
                Intrinsics.f(addEditActivity, "this$0");
                // Saving needs two permissions, checked in order: overlay first, then exact
                // alarms. The alarm is saved only when both are held. Each click moves at most one
                // step, so after granting a permission the user has to tap again.
                if (!Settings.canDrawOverlays(addEditActivity)) {
                    // The package: URI opens the overlay setting for this app directly.
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + addEditActivity.getPackageName()));
                    AnalyticsHub.holder.getClass();
                    // Going to system settings leaves the app, so the return is not counted as an
                    // app start.
                    AnalyticsHub.AnalyticsHubHolder.getInstance().ignoreNextAppStart();
                    // Request code 222 identifies this result when it comes back.
                    addEditActivity.startActivityForResult(intent, 222);
                } else if (!AlarmUtils.canScheduleExactAlarms2(addEditActivity)) {
                    AlarmUtils.showPermissionDialog(addEditActivity);
                } else {
                    addEditActivity.saveAlarm();
                }
                break;

            case 1:
                TimerActivity timerActivity = (TimerActivity) this.object;
                int i2 = TimerActivity.MAX_TIMER;
                Intrinsics.f(timerActivity, "this$0");
                timerActivity.getOnBackPressedDispatcher().b();
                break;

            case 2:
                ListDialogFragment listDialogFragment = (ListDialogFragment) this.object;
                int i3 = ListDialogFragment.CLASS_INIT;
                Intrinsics.f(listDialogFragment, "this$0");
                ListDialogFragment.ListPopup popup = listDialogFragment.popup;
                ListView listView = popup.listView;
                // When listView is null the scroll reset is skipped and the popup is still shown.
                if (listView != null) {
                    listView.setSelectionAfterHeaderView();
                }
                popup.show();
                break;
            default:
                RateUsDialogFragment rateUsDialogFragment = (RateUsDialogFragment) this.object;
                int i4 = RateUsDialogFragment.CLASS_INIT;
                Intrinsics.f(rateUsDialogFragment, "this$0");
                FragmentActivity fragmentActivity = rateUsDialogFragment.G();
                Bundle bundle = rateUsDialogFragment.h;
                boolean z = false;
                // Missing arguments count as rate_source false.
                if (bundle != null) {
                    z = bundle.getBoolean("rate_source", false);
                }
                bd.k_2.e(androidx.lifecycle.t_2.i(fragmentActivity), null, new RateSourceAction(fragmentActivity, null, z), 3);
                AnalyticsHub.holder.getClass();
                AnalyticsHub analyticsHub = AnalyticsHub.AnalyticsHubHolder.getInstance();
                String value = "positive";
                // Positive path, in order: record the result, report rating 5, log
                // Rate_us_positive, set handled, then M().
                analyticsHub.rateTracker.onRateResult(value);
                rateUsDialogFragment.onRateSelected(5, "rate");
                AnalyticsHub analyticshub = AnalyticsHub.AnalyticsHubHolder.getInstance();
                analyticshub.analytics.logEvent("Rate_us_positive", new Bundle[0]);
                rateUsDialogFragment.handled = true;
                rateUsDialogFragment.M();
                break;
            }
    }

    public PermissionRateClickListener(Object obj, int i) {
        this.type = i;
        this.object = obj;
    }
}
