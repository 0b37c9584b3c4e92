/*
 * Serves two screens with one listener: index 0, on MainActivity's stopwatch button, opens
 * StopWatchActivity, and every other index, on StopWatchActivity, asks for a lap. The lap is not
 * stored here; it is sent as a "lapStopWatch" broadcast, and only while StopWatchService is
 * running, otherwise the user gets a toast. The target is held as BackPressActivity and cast in
 * each branch, so the index must match the activity type or the cast throws ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.quatadex.displaycl.activity.MainActivity;
import com.quatadex.displaycl.activity.StopWatchActivity;
import com.quatadex.displaycl.service.StopWatchService;
import kotlin.jvm.internal.Intrinsics;
import app.alarm.OverlayPermissionUtils;
import app.alarm.SystemUtils;

/**
 * Index 0 opens StopWatchActivity from MainActivity. Any other index records a lap on a
 * StopWatchActivity.
 */
public final class StopWatchOrLapClickListener implements View.OnClickListener {
    public final int index;
    public final BackPressActivity target;

    public StopWatchOrLapClickListener(BackPressActivity target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                OverlayPermissionUtils.canDrawOverlays(mainActivity);
                MainActivity mainActivityContext = mainActivity.context;
                // context is a lateinit set in MainActivity.onCreate; null here means onCreate has
                // not run yet.
                if (mainActivityContext != null) {
                    Intent intent = new Intent(mainActivityContext,
                            StopWatchActivity.class);
                    // Uses a plain startActivity, unlike the settings and theme launches, so no
                    // result comes back to MainActivity.
                    mainActivity.startActivity(intent);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
                return;

            // Every index except 0 lands here, so any non-zero index needs a StopWatchActivity
            // target.
            default:
                StopWatchActivity stopWatchActivity = (StopWatchActivity) target;
                Intrinsics.checkNotNullParameter(stopWatchActivity, "this$0");
                // A lap is broadcast only while StopWatchService is running. Otherwise a toast is
                // shown and no lap is recorded.
                if (SystemUtils.isServiceRunning(stopWatchActivity,
                        StopWatchService.class)) {
                    // The intent carries only the action string, with no time or other extras.
                    stopWatchActivity.sendBroadcast(new Intent("lapStopWatch"));
                } else {
                    StopWatchActivity stopWatchActivityContext = stopWatchActivity.context;
                    if (stopWatchActivityContext != null) {
                        Toast.makeText(stopWatchActivityContext,
                                "Start stopwatch to add lap", Toast.LENGTH_SHORT).show();
                    } else {
                        // Same lateinit rule as above: a null context means the activity's
                        // onCreate has not set it.
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                }
        }
    }
}
