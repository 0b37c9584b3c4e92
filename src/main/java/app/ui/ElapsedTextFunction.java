/*
 * Parses a millisecond count from an observed string, picks a formatter by size and writes the
 * text into remainingtime, the same view LapTimeUpdateCoroutine fills.
 */
package app.ui;

import com.quatadex.displaycl.activity.StopWatchActivity;

import com.quatadex.displaycl.databinding.ActivityStopWatchBinding;

import app.alarm.AlarmUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Shows the lap time; from one hour (3600000 ms) on the longer format is used.
public final class ElapsedTextFunction extends Lambda implements Function1 {
    public final StopWatchActivity activity;
    public ElapsedTextFunction(StopWatchActivity activity) { super(1); this.activity = activity; }
    /**
     * Null leaves remainingtime unchanged. A non-numeric string throws NumberFormatException.
     */
    @Override public Object invoke(Object value) {
        String it = (String) value;
        if (it != null) {
            long millis = Long.parseLong(it);
            ActivityStopWatchBinding binding;
            String str;
            // Example: 3600000 goes to formatDuration and 3599999 to formatShortTime; negative
            // values also take the short path.
            if (millis >= 3600000) {
                binding = activity.binding;
                // binding must be set before the first value arrives, or
                // UninitializedPropertyAccessException is thrown.
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                str = AlarmUtils.formatDuration(millis);
            } else {
                binding = activity.binding;
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                str = AlarmUtils.formatShortTime(millis);
            }
            binding.remainingtime.setText(str);
        }
        // Unit is returned to satisfy Function1; ElapsedTextObserver drops it.
        return Unit.INSTANCE;
    }
}
