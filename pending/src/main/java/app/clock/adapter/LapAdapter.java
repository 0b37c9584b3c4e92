/*
 * Shows stopwatch laps as rows. Each row has a one-based lap number, the lap's own time and the
 * total time up to that lap, with both times formatted by AlarmUtils.formatCountdown. Holder
 * creation looks up the three text views that are needed and fails with the name of the first one
 * that is missing.
 */
package app.clock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.w_2;

import com.quatadex.displaycl.R;

import app.alarm.AlarmUtils;
import com.quatadex.displaycl.database.StopWatch;
import com.quatadex.displaycl.databinding.LayoutLapItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class LapAdapter extends w_2 {
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int n) {
    LapViewHolder viewHolder = (LapViewHolder) baseHolder;
    Intrinsics.checkNotNullParameter(viewHolder, "holder");
    // Reads the lap record for row n.
    StopWatch stopWatch = this.i.f.get(n);
    LayoutLapItemBinding binding = viewHolder.binding;
    // Row numbers are shown from 1, so row 0 shows "1".
    binding.timestampindex.setText(String.valueOf(n + 1));
    MutableLiveData<String> alarmMessages = AlarmUtils.stopWatchTimerLiveData;
    Long lapTime = stopWatch.lapTime;
    // Fails with a clear error if lapTime is null, before the Long is unboxed.
    Intrinsics.checkNotNullExpressionValue(lapTime, "getLapTime(...)");
    long lapTimeMillis = lapTime;
    String formattedLapTime = AlarmUtils.formatCountdown(lapTimeMillis);
    binding.note.setText(formattedLapTime);
    Long overAllTime = stopWatch.overAllTime;
    // overAllTime is checked in the same way. It fills the timestamp column, while the lap time
    // goes into the note view.
    Intrinsics.checkNotNullExpressionValue(overAllTime, "getOverAllTime(...)");
    long overAllTimeMillis = overAllTime;
    String formattedOverAllTime = AlarmUtils.formatCountdown(overAllTimeMillis);
    binding.timestamp.setText(formattedOverAllTime);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    Context context = viewGroup.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
    LayoutInflater inflater = LayoutInflater.from(context);
    View view = inflater.inflate(R.layout.layout_lap_item, viewGroup, false);
    // id always holds the view currently being looked up. If note is found but timestamp is
    // missing, for example, the exception names timestamp.
    int id = R.id.note;
    TextView textViewNote = (TextView)ViewBindings.findChildViewById(view, R.id.note);
    if (textViewNote != null) {
      id = R.id.timestamp;
      TextView textViewTimestamp = (TextView)ViewBindings.findChildViewById(view, R.id.timestamp);
      if (textViewTimestamp != null) {
        id = R.id.timestampindex;
        TextView textViewTimestampIndex =
            (TextView)ViewBindings.findChildViewById(view, R.id.timestampindex);
        if (textViewTimestampIndex != null) {
          LayoutLapItemBinding binding =
              new LayoutLapItemBinding((LinearLayout) view, textViewNote, textViewTimestamp,
                         textViewTimestampIndex);
          return new LapViewHolder(binding);
        }
      }
    }
    // This is reached only when one of the three lookups came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(
        view.getResources().getResourceName(id)));
  }

  /**
   * Holds the lap row binding, whose root view becomes the item view.
   */
  public static final class LapViewHolder extends RecyclerView.ViewHolder {
    public final LayoutLapItemBinding binding;

    public LapViewHolder(LayoutLapItemBinding binding) {
      super(binding.rootView);
      this.binding = binding;
    }
  }
}
