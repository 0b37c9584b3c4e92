/*
 * Handles a tap on a theme preview. It ignores taps that come within one second of the last
 * accepted tap on the same ThemeAdapter, and otherwise sends the row's background, colour, asset
 * path and position to the adapter's listener.
 */
package app.clock.adapter;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import model.ClockData;

public final class ClockClickListener implements View.OnClickListener {
  public final ThemeAdapter owner;
  public final ClockData clockData;
  public final ThemeAdapter.ThemeViewHolder holder;

  public ClockClickListener(ThemeAdapter themeAdapter, ClockData clockData,
                            ThemeAdapter.ThemeViewHolder themeViewHolder) {
    this.owner = themeAdapter;
    this.clockData = clockData;
    this.holder = themeViewHolder;
  }

  @Override
  public void onClick(View view) {
    ThemeAdapter themeAdapter = owner;
    Intrinsics.checkNotNullParameter(themeAdapter, "this$0");
    ClockData clockData = this.clockData;
    Intrinsics.checkNotNullParameter(clockData, "$clockData");
    ThemeAdapter.ThemeViewHolder themeViewHolder = this.holder;
    Intrinsics.checkNotNullParameter(themeViewHolder, "$holder");
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // lastClickTime is shared by every row of the adapter. For example, after a tap accepted at
    // 5000 ms, a tap at 5800 ms on any row is dropped, while one at 6000 ms goes through.
    if (elapsedRealtime - themeAdapter.lastClickTime < 1000L) return;
    themeAdapter.lastClickTime = SystemClock.elapsedRealtime();
    // The position is read at tap time, so it reflects any moves since the row was bound.
    int position = themeViewHolder.getAdapterPosition();
    int mBackgroundDrawable = clockData.backgroundDrawable;
    int mColorCode = clockData.colorCode;
    String url = clockData.assetPath;
    themeAdapter.listener.onThemeSelected(mBackgroundDrawable, mColorCode, url, position);
  }
}
