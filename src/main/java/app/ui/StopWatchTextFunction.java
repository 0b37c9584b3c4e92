/*
 * Parses a millisecond count from an observed string and writes the formatted time into
 * timertextview; it matches ElapsedTextFunction except for the target view. A null value leaves
 * the view untouched, and a non-numeric string throws NumberFormatException.
 */
package app.ui;

import com.quatadex.displaycl.activity.StopWatchActivity;

import app.alarm.AlarmUtils;
import com.quatadex.displaycl.databinding.ActivityStopWatchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Shows the stopwatch time; from one hour (3600000 ms) on the longer format is used.
public final class StopWatchTextFunction extends Lambda implements Function1 {
    public final StopWatchActivity activity;
    public StopWatchTextFunction(StopWatchActivity activity) { super(1); this.activity = activity; }
    @Override public Object invoke(Object value) {
        String it = (String) value;
        if (it != null) {
            long millis = Long.parseLong(it);
            ActivityStopWatchBinding binding;
            String str;
            // Example: 3600000 goes to formatDuration and 59000 to formatShortTime.
            if (millis >= 3600000) {
                binding = activity.binding;
                // binding must be initialised before values are observed, or
                // UninitializedPropertyAccessException is thrown.
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                str = AlarmUtils.formatDuration(millis);
            } else {
                binding = activity.binding;
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                str = AlarmUtils.formatShortTime(millis);
            }
            binding.timertextview.setText(str);
        }
        return Unit.INSTANCE;
    }
}
