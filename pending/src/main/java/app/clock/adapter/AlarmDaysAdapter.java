/*
 * A RecyclerView adapter that shows one toggle button per day label and draws each day as chosen
 * or not, depending on whether its row position is in selectedDays.daysOf(alarm). Each bind sets
 * the button's text, its selected and pressed flags and its background, writes the same state into
 * the selected array, and attaches a DayToggleClickListener. That listener changes the day set,
 * passes the selected array to the AlarmChangeListener and then redraws every row. As a result,
 * the day set, the selected array and the buttons on screen stay in step.
 */
package app.clock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.quatadex.displaycl.R;

import com.quatadex.displaycl.databinding.RowlayoutAlarmdaysBinding;

import kotlin.jvm.internal.Intrinsics;

import callback.AlarmChangeListener;
import com.quatadex.displaycl.model.Alarm;
import repeat.RepeatDays;

public final class AlarmDaysAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final String[] days;
    public final AlarmChangeListener listener;
    public final Alarm alarm;
    /**
     * May be null. In that case every day is drawn as not chosen, and clicks leave the selected
     * flags untouched.
     */
    public final RepeatDays selectedDays;
    /**
     * Has seven slots, indexed by adapter position. Binding and DayToggleClickListener both write
     * to it, and the listener sends this same array to onDaysChanged.
     */
    public final boolean[] selected;

    public AlarmDaysAdapter(Context context, String[] days, AlarmChangeListener listener, Alarm alarm, RepeatDays selectedDays) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.days = days;
        this.listener = listener;
        this.alarm = alarm;
        this.selectedDays = selectedDays;
        this.selected = new boolean[7];
    }

    @Override
    public final int getItemCount() {
        // There is one row per label, so the labels array sets the row count.
        return this.days.length;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DaysViewHolder daysViewHolder = (DaysViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(daysViewHolder, "holder");

        RowlayoutAlarmdaysBinding binding = daysViewHolder.binding;
        ((TextView) binding.btnDays).setText(this.days[daysViewHolder.getAdapterPosition()]);

        // The row position is used as the day value. For example, the button at position 2 is
        // shown as pressed only when daysOf(alarm) holds 2.
        if (this.selectedDays != null &&
                this.selectedDays.daysOf(this.alarm).contains(daysViewHolder.getAdapterPosition())) {
            ((TextView) binding.btnDays).setSelected(true);
            ((TextView) binding.btnDays).setPressed(true);
            this.selected[daysViewHolder.getAdapterPosition()] = true;
            ((TextView) binding.btnDays).setBackground(this.context.getResources().getDrawable(R.drawable.bg_alarmpress));
        } else {
            ((TextView) binding.btnDays).setSelected(false);
            ((TextView) binding.btnDays).setPressed(false);
            this.selected[daysViewHolder.getAdapterPosition()] = false;
            ((TextView) binding.btnDays).setBackground(this.context.getResources().getDrawable(R.drawable.bg_alarmunpress));
        }
        ((TextView) binding.btnDays).setOnClickListener(new DayToggleClickListener(this, daysViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View inflatedView = LayoutInflater.from(this.context)
                .inflate(R.layout.rowlayout_alarmdays, viewGroup, false);

        TextView btnDays = (TextView) ViewBindings.findChildViewById(inflatedView, R.id.btn_days);
        // If the layout has no btn_days child, the method fails right away, and the message names
        // the missing resource.
        if (btnDays == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    inflatedView.getResources().getResourceName(R.id.btn_days));
        }

        RowlayoutAlarmdaysBinding binding = new RowlayoutAlarmdaysBinding((LinearLayout) inflatedView, btnDays);
        return new DaysViewHolder(binding);
    }

    /**
     * Keeps the row binding so that binding can reach btnDays without looking it up again.
     */
    public static final class DaysViewHolder extends RecyclerView.ViewHolder {
        public final RowlayoutAlarmdaysBinding binding;

        public DaysViewHolder(RowlayoutAlarmdaysBinding binding) {
            super((LinearLayout) binding.rootView);
            this.binding = binding;
        }
    }
}
