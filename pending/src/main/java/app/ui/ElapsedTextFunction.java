package app.ui;

import com.quatadex.displaycl.activity.StopWatchActivity;

import app.alarm.AlarmUtils;
import app.databinding.StopWatchBinding;
import pe.l_2;

// Shows the lap time; from one hour (3600000 ms) on the longer format is used.
public final class ElapsedTextFunction extends qe.l_2 implements l_2 {
    public final StopWatchActivity activity;
    public ElapsedTextFunction(StopWatchActivity activity) { super(1); this.activity = activity; }
    /**
     * Null leaves lapTimeText unchanged. A non-numeric string throws NumberFormatException.
     */
    @Override public Object invoke(Object value) {
        String it = (String) value;
        if (it != null) {
            long millis = Long.parseLong(it);
            StopWatchBinding binding;
            String str;
            // Example: 3600000 ms and above use formatDuration, and 59000 ms uses formatShortTime.
            if (millis >= 3600000) {
                binding = activity.binding;
                if (binding == null) { qe.k_2.l("binding"); throw null; }
                str = AlarmUtils.formatDuration(millis);
            } else {
                binding = activity.binding;
                if (binding == null) { qe.k_2.l("binding"); throw null; }
                str = AlarmUtils.formatShortTime(millis);
            }
            binding.lapTimeText.setText(str);
        }
        return de.s_2.a;
    }
}
