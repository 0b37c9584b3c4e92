package app.ui;

import android.view.View;

import com.quatadex.displaycl.activity.StopWatchActivity;
import com.quatadex.displaycl.adapter.LapAdapter;
import com.quatadex.displaycl.databinding.ActivityStopWatchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

// Hands the lap list to the adapter's list differ, then shows and scrolls the laps or hides them.
public final class LapListUpdateFunction extends Lambda implements Function1 {
    public final StopWatchActivity activity;
    public LapListUpdateFunction(StopWatchActivity activity) { super(1); this.activity = activity; }
    /**
     * A null list is not passed to the differ and hides the lap area, the same as an empty list.
     */
    @Override public Object invoke(Object value) {
        List laps = (List) value;
        if (laps != null) {
            LapAdapter adapter = activity.lapAdapter;
            if (adapter == null) { Intrinsics.throwUninitializedPropertyAccessException("lapAdapter"); throw null; }
            // The same list instance is ignored, so a changed list must arrive as a new List
            // object. Once the differ has put the newest lap first, position 0 is scrolled to.
            adapter.submitList(laps, laps.isEmpty() ? null : () -> activity.binding.rvLaps.smoothScrollToPosition(0));
        }
        if (laps != null && !laps.isEmpty()) {
            ActivityStopWatchBinding binding = activity.binding;
            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding"); else binding.llLap.setVisibility(View.VISIBLE);
        } else {
            ActivityStopWatchBinding binding = activity.binding;
            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding"); else binding.llLap.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
