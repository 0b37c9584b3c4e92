package app.clock.adapter;

import android.view.View;

import com.quatadex.displaycl.activity.AlarmNotificationActivity;

import qe.k_2;

import callback.AlarmActionListener;
import model.Alarm;

public final class AlarmSetClickListener implements View.OnClickListener {
    public final AlarmListAdapter adapter;
    public final AlarmListAdapter.AlarmViewHolder holder;
    public final Alarm alarm;

    public AlarmSetClickListener(AlarmListAdapter.AlarmViewHolder holder, AlarmListAdapter adapter, Alarm alarm) {
        this.adapter = adapter;
        this.holder = holder;
        this.alarm = alarm;
    }

    @Override
    public void onClick(View view) {
        k_2.f(view, "v");
        AlarmListAdapter adapter = this.adapter;
        AlarmActionListener listener = adapter.listener;
        // Removal and cancellation happen only when a listener is set.
        if (listener != null) {
            // Position is read before the alarm is removed, so the listener gets the row it was
            // in.
            listener.onAlarmAction(this.holder.getAdapterPosition(), 2, this.alarm);
            k_2.e(this.alarm, "$malarm");
            adapter.removeAlarm(this.alarm);
            // The alarm id is narrowed to int to match the scheduled request.
            AlarmNotificationActivity.Companion.cancelAlarm(adapter.context, (int) this.alarm.id);
        }
    }
}
