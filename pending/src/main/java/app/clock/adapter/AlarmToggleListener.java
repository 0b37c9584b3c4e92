package app.clock.adapter;

import android.view.View;

import androidx.lifecycle.y_2;

import java.util.Collections;

import app.alarm.AlarmUtils;
import app.stopwatch.AlarmStore;
import databinding.AlarmItemBinding;
import model.Alarm;
import qe.k_2;

public final class AlarmToggleListener implements View.OnClickListener {
    public final AlarmListAdapter.AlarmViewHolder holder;
    public final AlarmListAdapter adapter;
    public final Alarm alarm;

    public AlarmToggleListener(AlarmListAdapter.AlarmViewHolder holder, AlarmListAdapter adapter, Alarm alarm) {
        this.holder = holder;
        this.adapter = adapter;
        this.alarm = alarm;
    }

    @Override
    public void onClick(View view) {
        AlarmListAdapter.AlarmViewHolder holder = this.holder;
        k_2.f(holder, "$holder");
        AlarmListAdapter adapter = this.adapter;
        k_2.f(adapter, "this$0");
        AlarmItemBinding binding = holder.binding;
        if (binding.toggleButton.isChecked()) {
            y_2<String> alarmMessages = AlarmUtils.alarmMessages;
            // Enabling needs exact-alarm permission. Without it the dialog is shown, the toggle
            // goes back to the stored state and nothing is saved.
            if (!AlarmUtils.canScheduleExactAlarms2(adapter.context)) {
                AlarmUtils.showPermissionDialog(adapter.context);
                binding.toggleButton.setChecked(alarm.enabled);
                return;
            }
        }
        alarm.enabled = binding.toggleButton.isChecked();
        alarm.update();
        // Sort the shared list before saving so the stored order and the refreshed list match
        // after the change.
        Collections.sort(AlarmStore.alarms);
        AlarmStore.saveAlarms();
        adapter.refreshAlarms();
    }
}
