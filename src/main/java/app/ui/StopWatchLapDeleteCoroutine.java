/*
 * Deletes every stored stopwatch row from a coroutine bound to a StopWatchActivity. It reads all
 * rows with getAllFinal and then passes that same list to deleteAll. invoke builds a fresh copy
 * through create and runs invokeSuspend with Unit, so each launch starts from the first step. The
 * body makes no suspending calls, so it runs to the end in one pass on whatever dispatcher the
 * launching scope uses.
 */
package app.ui;

import com.quatadex.displaycl.activity.StopWatchActivity;
import com.quatadex.displaycl.database.DatabaseClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@DebugMetadata(c = "com.quatadex.displaycl.activity.StopWatchActivity$clickListener$3$1", f = "StopWatchActivity.kt", l = {}, m = "invokeSuspend")
public final class StopWatchLapDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StopWatchActivity activity;

    public StopWatchLapDeleteCoroutine(StopWatchActivity activity, Continuation<? super StopWatchLapDeleteCoroutine> continuation) {
        // Arity 2 matches Function2: the scope and the continuation.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each run gets a fresh instance bound to the same activity.
        return (Continuation<Unit>) (Continuation) new StopWatchLapDeleteCoroutine(activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // The scope argument is passed on but create does not keep it; only the activity and
        // continuation matter.
        return ((StopWatchLapDeleteCoroutine) (Continuation) create(scope, (Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure; on a normal start the result is
        // Unit and nothing happens.
        ResultKt.throwOnFailure(result);
        StopWatchActivity context = activity.context;
        // context is a lateinit on the activity; a null field means it was never set, reported as
        // UninitializedPropertyAccessException naming "context".
        if (context == null) { Intrinsics.throwUninitializedPropertyAccessException("context"); throw null; }
        List laps = DatabaseClient.getInstance(context).appDatabase.stopWatchDao().getAllFinal();
        StopWatchActivity context2 = activity.context;
        if (context2 == null) { Intrinsics.throwUninitializedPropertyAccessException("context"); throw null; }
        // Only the rows in the list read above are deleted, since the read and the delete are two
        // separate calls.
        DatabaseClient.getInstance(context2).appDatabase.stopWatchDao().deleteAll(laps);
        return Unit.INSTANCE;
    }
}
