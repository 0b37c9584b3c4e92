/*
 * Reads the most recent stopwatch row from the app database, subtracts its lapTime from the stored
 * stopwatch time and writes the formatted difference into remainingtime. The body has no
 * suspension points, so it finishes on its first call. If no row exists, the view is left as it
 * is. create builds a fresh instance for each launch, and invoke chains create with invokeSuspend.
 */
package app.ui;

import com.quatadex.displaycl.activity.StopWatchActivity;
import com.quatadex.displaycl.database.DatabaseClient;
import com.quatadex.displaycl.database.StopWatch;
import com.quatadex.displaycl.databinding.ActivityStopWatchBinding;
import com.quatadex.displaycl.utils.SharePreferenceUtils;

import app.alarm.AlarmUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Shows the time elapsed since the last stored lap.
@DebugMetadata(c = "com.quatadex.displaycl.activity.StopWatchActivity$viewSetup$1", f = "StopWatchActivity.kt", l = {}, m = "invokeSuspend")
public final class LapTimeUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StopWatchActivity activity;

    public LapTimeUpdateCoroutine(StopWatchActivity activity, Continuation<? super LapTimeUpdateCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The incoming value is ignored; only the activity and the continuation carry over.
        return (Continuation<Unit>) (Continuation) new LapTimeUpdateCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // Runs the body at once, with Unit as the resume value.
        return ((LapTimeUpdateCoroutine) (Continuation) create(scope, (Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine was resumed with a failure, it is rethrown before any work is done.
        ResultKt.throwOnFailure(result);
        StopWatchActivity context = activity.context;
        // context, sharePreferenceUtils and binding must all be initialised on the activity before
        // launch, or the access throws.
        if (context == null) { Intrinsics.throwUninitializedPropertyAccessException("context"); throw null; }
        StopWatch entity = DatabaseClient.getInstance(context).appDatabase.stopWatchDao().getLast();
        // A null row means there is no lap to measure from, so nothing is shown.
        if (entity != null) {
            SharePreferenceUtils prefs = activity.sharePreferenceUtils;
            if (prefs == null) { Intrinsics.throwUninitializedPropertyAccessException("sharePreferenceUtils"); throw null; }
            long stopWatchTime = prefs.getStopWatchTime();
            Number laptime = entity.lapTime;
            Intrinsics.checkNotNullExpressionValue(laptime, "getLapTime(...)");
            // Example: a stored time of 3700000 and a lapTime of 100000 give 3600000, which uses
            // the long format; a lapTime of 3000000 gives 700000, which uses the short one. A
            // lapTime above the stored time gives a negative value, which also takes the short
            // path.
            long elapsed = stopWatchTime - laptime.longValue();
            ActivityStopWatchBinding binding;
            String formatted;
            if (elapsed >= 3600000) {
                binding = activity.binding;
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                formatted = AlarmUtils.formatDuration(elapsed);
            } else {
                binding = activity.binding;
                if (binding == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
                formatted = AlarmUtils.formatShortTime(elapsed);
            }
            binding.remainingtime.setText(formatted);
        }
        return Unit.INSTANCE;
    }
}
