package app.ui;

import android.app.Dialog;
import android.view.View;

import com.quatadex.displaycl.activity.AlarmActivity;

import app.clock.adapter.AlarmAdapter;
import app.model.Alarm;
import app.stopwatch.AlarmStore;

// Deletes the alarm at the given position, then switches between the alarm list and the empty view.
public final class DeleteAlarmClickListener implements View.OnClickListener {
    public final AlarmActivity activity;
    public final int position;
    public final Dialog dialog;
    public DeleteAlarmClickListener(AlarmActivity activity, int position, Dialog dialog) {
        this.activity = activity; this.position = position; this.dialog = dialog;
    }
    /**
     * The alarm is fetched before the list removal, because removing shifts the later indices. The
     * position must be in range for AlarmStore.alarms.
     */
    @Override public void onClick(View v) {
        int INITIAL_VALUE = AlarmActivity.INITIAL_VALUE;
        qe.k_2.f(activity, "this$0");
        qe.k_2.f(dialog, "$dialog");
        AlarmAdapter adapter = activity.adapter;
        // With no adapter nothing is deleted, but the views are still switched and the dialog
        // still closes.
        if (adapter != null) {
            Alarm alarm = (Alarm) AlarmStore.alarms.get(position);
            qe.k_2.e(alarm, "get(...)");
            adapter.deleteItem(alarm);
            AlarmStore.alarms.remove(position);
            AlarmStore.saveAlarms();
            adapter.refresh();
        }
        qe.k_2.c(activity.adapter);
        // A count of 0 or less shows the empty view, 0 being VISIBLE and 8 GONE.
        if (AlarmStore.sortAndCount() <= 0) {
            activity.getBinding().emptyView.setVisibility(0);
            activity.getBinding().alarmList.setVisibility(8);
        } else {
            activity.getBinding().alarmList.setVisibility(0);
            activity.getBinding().emptyView.setVisibility(8);
        }
        dialog.dismiss();
    }
}
