package app.ui;

import com.quatadex.displaycl.activity.StopWatchActivity;

import app.stopwatch.DatabaseHolder;
import je.h_2;
import pe.p_2;

import java.util.ArrayList;

@je.e_2(c = "com.quatadex.displaycl.activity.StopWatchActivity$clickListener$3$1", f = "StopWatchActivity.kt", l = {}, m = "invokeSuspend")
public final class StopWatchLapSaveCoroutine extends h_2 implements p_2 {
    public final StopWatchActivity activity;

    public StopWatchLapSaveCoroutine(StopWatchActivity activity, he.d_2<? super StopWatchLapSaveCoroutine> continuation) {
        super(2, (he.d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final he.d_2<de.s_2> create(Object value, he.d_2<?> continuation) {
        // Each run gets a fresh instance bound to the same activity.
        return (he.d_2<de.s_2>) (he.d_2) new StopWatchLapSaveCoroutine(activity, (he.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((StopWatchLapSaveCoroutine) create(scope, (he.d_2<?>) obj)).invokeSuspend(de.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        androidx.lifecycle.q_2.f(result);
        StopWatchActivity context = activity.context;
        if (context == null) { qe.k_2.l("context"); throw null; }
        ArrayList laps = DatabaseHolder.getInstance(context).database.lapDao().getAllLaps();
        StopWatchActivity context2 = activity.context;
        if (context2 == null) { qe.k_2.l("context"); throw null; }
        DatabaseHolder.getInstance(context2).database.lapDao().deleteLaps(laps);
        return de.s_2.a;
    }
}
