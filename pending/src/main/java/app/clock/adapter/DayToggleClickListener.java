/*
 * Toggles a single day when its button is tapped. The day (the row position) is removed from the
 * alarm's repeat days if it is there and added if it is not, and the shared selected flag is
 * updated to match. The selected array is then passed to the listener, and every row is rebound.
 */
package app.clock.adapter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import callback.AlarmChangeListener;
import com.quatadex.displaycl.model.Alarm;
import repeat.RepeatDays;

public final class DayToggleClickListener implements View.OnClickListener {
    public final AlarmDaysAdapter owner;
    public final AlarmDaysAdapter.DaysViewHolder holder;

    public DayToggleClickListener(AlarmDaysAdapter owner, AlarmDaysAdapter.DaysViewHolder daysViewHolder) {
        this.owner = owner;
        this.holder = daysViewHolder;
    }

    @Override
    public void onClick(View view) {
        AlarmDaysAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        AlarmDaysAdapter.DaysViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "$holder");

        // Kept as an Integer, so contains, remove and add get an object. If the collection is a
        // List, remove then matches by value rather than by index.
        Integer adapterPosition = holder.getAdapterPosition();
        Alarm alarm = owner.alarm;
        RepeatDays repeatDays = owner.selectedDays;
        boolean[] selected = owner.selected;

        // When selectedDays is null, nothing changes, but the listener still gets the current
        // flags.
        if (repeatDays != null) {
            if (repeatDays.daysOf(alarm).contains(adapterPosition)) {
                repeatDays.daysOf(alarm).remove(adapterPosition);
                Intrinsics.checkNotNull(adapterPosition);
                selected[adapterPosition] = false;
            } else {
                repeatDays.daysOf(alarm).add(adapterPosition);
                Intrinsics.checkNotNull(adapterPosition);
                selected[adapterPosition] = true;
            }
        }
        AlarmChangeListener alarmChangeListener = owner.listener;
        if (alarmChangeListener != null) {
            holder.getAdapterPosition();
            if (repeatDays != null) {
                Intrinsics.checkNotNull(repeatDays);
                repeatDays.daysOf(alarm);
            }
            alarmChangeListener.onDaysChanged(selected);
        }
        // Rebinds every row so that each background matches the new day membership.
        owner.notifyDataSetChanged();
    }
}
