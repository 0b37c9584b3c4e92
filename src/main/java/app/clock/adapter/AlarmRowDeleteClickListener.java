/*
 * Handles the delete button on an alarm row. It first tells the adapter's SelectAlarmListener,
 * passing the row position, the action value 2 and the alarm. It then cancels the alarm through
 * the adapter and cancels its snooze. If no listener is set, the tap does nothing.
 */
package app.clock.adapter;

import android.view.View;

import com.quatadex.displaycl.activity.AlarmNotificationActivity;
import com.quatadex.displaycl.adapter.AlarmsAdapter;
import com.quatadex.displaycl.interfaces.SelectAlarmListener;
import com.quatadex.displaycl.model.Alarm;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmRowDeleteClickListener implements View.OnClickListener {
    public final AlarmsAdapter adapter;
    public final AlarmsAdapter.AlarmsViewHolder holder;
    public final Alarm alarm;

    public AlarmRowDeleteClickListener(AlarmsAdapter.AlarmsViewHolder holder, AlarmsAdapter adapter, Alarm alarm) {
        this.adapter = adapter;
        this.holder = holder;
        this.alarm = alarm;
    }

    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        AlarmsAdapter adapter = this.adapter;
        SelectAlarmListener listener = adapter.selectAlarmListener;
        // Both cancellations depend on this check, so without a listener the alarm stays
        // scheduled.
        if (listener != null) {
            listener.onAlarmClick(this.holder.getAdapterPosition(), 2, this.alarm);
            Intrinsics.checkNotNullExpressionValue(this.alarm, "$malarm");
            adapter.cancelAlarm(this.alarm);
            // The snooze is found by the alarm's id cast to int, so ids larger than int range are
            // truncated.
            AlarmNotificationActivity.cancelSnoozeAlarm(adapter.mContext, (int) this.alarm.id);
        }
    }
}
