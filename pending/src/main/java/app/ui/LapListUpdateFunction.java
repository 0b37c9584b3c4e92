package app.ui;

import com.quatadex.displaycl.activity.StopWatchActivity;

import androidx.recyclerview.widget.d_2;
import androidx.recyclerview.widget.e_2;
import androidx.recyclerview.widget.w_2;
import app.databinding.StopWatchBinding;
import pe.l_2;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

// Hands the lap list to the adapter's list differ, then shows and scrolls the laps or hides them.
public final class LapListUpdateFunction extends qe.l_2 implements l_2 {
    public final StopWatchActivity activity;
    public LapListUpdateFunction(StopWatchActivity activity) { super(1); this.activity = activity; }
    /**
     * A null list is not passed to the differ and hides the lap area, the same as an empty list.
     */
    @Override public Object invoke(Object value) {
        List laps = (List) value;
        if (laps != null) {
            w_2 adapter = activity.lapAdapter;
            if (adapter == null) { qe.k_2.l("lapAdapter"); throw null; }
            e_2 differ = adapter.i;
            // The generation goes up on every non-null list, even when that list is skipped below.
            int generation = ++differ.g;
            List previous = differ.e;
            // The same list instance is ignored, so a changed list must arrive as a new List
            // object.
            if (laps != previous) {
                List previousReadOnly = differ.f;
                // The first list is stored directly together with its unmodifiable view. Later
                // lists go, with the old list and the generation, to a d_2 task on differ.b.a.
                if (previous == null) {
                    differ.e = laps;
                    differ.f = Collections.unmodifiableList(laps);
                    int size = laps.size();
                    differ.a.b(0, size);
                    differ.a(previousReadOnly, null);
                } else {
                    differ.b.a.execute(new d_2(differ, previous, laps, generation));
                }
            }
        }
        if (laps != null && !((Collection) laps).isEmpty()) {
            StopWatchBinding binding = activity.binding;
            if (binding == null) qe.k_2.l("binding"); else binding.lapsContainer.setVisibility(0);
            StopWatchBinding binding2 = activity.binding;
            // Scrolls to the newest lap. With 3 laps that is position 2.
            if (binding2 == null) qe.k_2.l("binding"); else binding2.lapList.smoothScrollToPosition(laps.size() - 1);
        } else {
            StopWatchBinding binding = activity.binding;
            if (binding == null) qe.k_2.l("binding"); else binding.lapsContainer.setVisibility(8);
        }
        return de.s_2.a;
    }
}
