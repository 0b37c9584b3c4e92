package com.quatadex.displaycl.activity;

import com.quatadex.displaycl.databinding.ActivityTimerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Single-argument callback that holds on to the owning TimerActivity.
public final class TimerTextFunction extends Lambda implements Function1 {
    // Encoded string data.
    private static final short[] encodedShorts = {2356, 2617, 2610, 2613, 2623, 2610, 2613, 2620};
    /**
     * Assigned once by the constructor.
     */
    public final TimerActivity activity;

    public TimerTextFunction(TimerActivity activity) {
        // Arity passed to Lambda must be 1, matching Function1's single argument.
        super(1);
        this.activity = activity;
    }

    /**
     * Writes TimerService's "hh:mm:ss" value into the screen's hour, minute and second texts.
     */
    @Override
    public Object invoke(Object value) {
        if (value != null) {
            String[] parts = ((String) value).split(":");
            ActivityTimerBinding binding = activity.binding;
            binding.tvHours.setText(parts[0]);
            binding.tvMin.setText(parts[1]);
            binding.tvSec.setText(parts[2]);
        }
        return Unit.INSTANCE;
    }
}
