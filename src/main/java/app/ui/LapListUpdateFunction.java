package app.ui;

import com.quatadex.displaycl.activity.StopWatchActivity;
import com.quatadex.displaycl.adapter.LapAdapter;
import com.quatadex.displaycl.databinding.ActivityStopWatchBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Collection;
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
            // object.
            adapter.submitList(laps);
        }
        if (laps != null && !((Collection) laps).isEmpty()) {
            ActivityStopWatchBinding binding = activity.binding;
            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding"); else binding.llLap.setVisibility(0);
            ActivityStopWatchBinding binding2 = activity.binding;
            // Scrolls to the newest lap. With 3 laps that is position 2.
            if (binding2 == null) Intrinsics.throwUninitializedPropertyAccessException("binding"); else binding2.rvLaps.smoothScrollToPosition(laps.size() - 1);
        } else {
            ActivityStopWatchBinding binding = activity.binding;
            if (binding == null) Intrinsics.throwUninitializedPropertyAccessException("binding"); else binding.llLap.setVisibility(8);
        }
        return Unit.INSTANCE;
    }
}
