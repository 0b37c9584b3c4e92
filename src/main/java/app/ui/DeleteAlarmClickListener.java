package app.ui;

import android.app.Dialog;
import android.view.View;

import com.quatadex.displaycl.activity.AlarmActivity;
import com.quatadex.displaycl.adapter.AlarmsAdapter;
import com.quatadex.displaycl.database.AlarmDataSource;
import com.quatadex.displaycl.model.Alarm;

import kotlin.jvm.internal.Intrinsics;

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
     * position must be in range for AlarmDataSource.alarms.
     */
    @Override public void onClick(View v) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        AlarmsAdapter adapter = activity.adapter;
        // With no adapter nothing is deleted, but the views are still switched and the dialog
        // still closes.
        if (adapter != null) {
            Alarm alarm = AlarmDataSource.alarms.get(position);
            Intrinsics.checkNotNullExpressionValue(alarm, "get(...)");
            adapter.cancelAlarm(alarm);
            AlarmDataSource.alarms.remove(position);
            AlarmDataSource.save();
            adapter.notifyDataSetChanged();
        }
        Intrinsics.checkNotNull(activity.adapter);
        // A count of 0 or less shows the empty view.
        if (AlarmDataSource.sortAndCount() <= 0) {
            activity.getBinding().emptyLl.setVisibility(View.VISIBLE);
            activity.getBinding().alarmList.setVisibility(View.GONE);
        } else {
            activity.getBinding().alarmList.setVisibility(View.VISIBLE);
            activity.getBinding().emptyLl.setVisibility(View.GONE);
        }
        dialog.dismiss();
    }
}
