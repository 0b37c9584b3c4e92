/*
 * Handles the on/off checkbox on an alarm row. Turning an alarm on needs exact-alarm permission.
 * Without it, a permission dialog opens, the checkbox goes back to the alarm's stored state, and
 * nothing is saved. Otherwise the checkbox state is copied into the alarm, the shared alarm list
 * is re-sorted and saved, and the adapter refreshes.
 */
package app.clock.adapter;

import android.view.View;

import com.quatadex.displaycl.adapter.AlarmsAdapter;
import com.quatadex.displaycl.database.AlarmDataSource;
import com.quatadex.displaycl.databinding.AlarmRowBinding;
import com.quatadex.displaycl.model.Alarm;

import java.util.Collections;

import app.alarm.AlarmUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmToggleListener implements View.OnClickListener {
    public final AlarmsAdapter.AlarmsViewHolder holder;
    public final AlarmsAdapter adapter;
    public final Alarm alarm;

    public AlarmToggleListener(AlarmsAdapter.AlarmsViewHolder holder, AlarmsAdapter adapter, Alarm alarm) {
        this.holder = holder;
        this.adapter = adapter;
        this.alarm = alarm;
    }

    @Override
    public void onClick(View view) {
        AlarmsAdapter.AlarmsViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");
        AlarmsAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        AlarmRowBinding binding = holder.itemBinding;
        // Only enabling is checked, because turning an alarm off needs no permission.
        if (binding.checkBoxAlarmActive.isChecked()) {
            if (!AlarmUtils.canScheduleExactAlarms(adapter.mContext)) {
                AlarmUtils.showPermissionDialog(adapter.mContext);
                // Going back to alarm.enabled keeps the checkbox and the stored alarm in
                // agreement.
                binding.checkBoxAlarmActive.setChecked(alarm.enabled);
                return;
            }
        }
        alarm.enabled = binding.checkBoxAlarmActive.isChecked();
        alarm.update();
        // Sorting uses Alarm's natural order. It happens before saving, so the stored list and the
        // refreshed rows share one order.
        Collections.sort(AlarmDataSource.alarms);
        AlarmDataSource.save();
        adapter.dataSetChanged();
    }
}
