package app.ui;

import com.quatadex.displaycl.activity.StopWatchActivity;

import app.alarm.AlarmUtils;
import app.alarm.SharedPrefsUtils;
import app.databinding.StopWatchBinding;
import app.stopwatch.DatabaseHolder;
import app.stopwatch.StopWatchEntity;
import je.h_2;
import pe.p_2;

// Shows the time elapsed since the last stored lap.
@je.e_2(c = "com.quatadex.displaycl.activity.StopWatchActivity$viewSetup$1", f = "StopWatchActivity.kt", l = {}, m = "invokeSuspend")
public final class LapTimeUpdateCoroutine extends h_2 implements p_2 {
    public final StopWatchActivity activity;

    public LapTimeUpdateCoroutine(StopWatchActivity activity, he.d_2<? super LapTimeUpdateCoroutine> continuation) {
        super(2, (he.d_2) continuation);
        this.activity = activity;
    }

    @Override
    public final he.d_2<de.s_2> create(Object value, he.d_2<?> continuation) {
        return (he.d_2<de.s_2>) (he.d_2) new LapTimeUpdateCoroutine(activity, (he.d_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        return ((LapTimeUpdateCoroutine) create(scope, (he.d_2<?>) obj)).invokeSuspend(de.s_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ie.a_2 coroutineSingletons = ie.a_2.COROUTINE_SUSPENDED;
        androidx.lifecycle.q_2.f(result);
        StopWatchActivity context = activity.context;
        if (context == null) { qe.k_2.l("context"); throw null; }
        StopWatchEntity entity = DatabaseHolder.getInstance(context).database.lapDao().getLastLap();
        if (entity != null) {
            SharedPrefsUtils prefs = activity.sharePreferenceUtils;
            if (prefs == null) { qe.k_2.l("sharePreferenceUtils"); throw null; }
            // A missing "StopWatchTime" counts as 0, making the result negative whenever a lap
            // exists.
            long stopWatchTime = prefs.preferences.getLong("StopWatchTime", 0L);
            Number laptime = entity.lapTime;
            qe.k_2.e(laptime, "getLapTime(...)");
            // Example: StopWatchTime 5000000 and lapTime 1000000 give 4000000. That is at least
            // 3600000, so the long format is used. Anything below 3600000, negatives included,
            // uses the short format.
            long elapsed = stopWatchTime - laptime.longValue();
            StopWatchBinding binding;
            String formatted;
            if (elapsed >= 3600000) {
                binding = activity.binding;
                if (binding == null) { qe.k_2.l("binding"); throw null; }
                formatted = AlarmUtils.formatDuration(elapsed);
            } else {
                binding = activity.binding;
                if (binding == null) { qe.k_2.l("binding"); throw null; }
                formatted = AlarmUtils.formatShortTime(elapsed);
            }
            binding.lapTimeText.setText(formatted);
        }
        return de.s_2.a;
    }
}
