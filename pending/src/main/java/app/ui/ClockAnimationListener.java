package app.ui;

import android.animation.ValueAnimator;

import com.quatadex.displaycl.activity.MainActivity;

import databinding.MainBinding;
import runtime.NullChecks;

import java.util.Calendar;
import java.util.Locale;

public final class ClockAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public ClockAnimationListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 refreshes MainActivity's clock. Every other type treats target as the material
        // text-field delegate.
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                int i = MainActivity.DEFAULT_VALUE;
                NullChecks.requireParameter(mainActivity, "this$0");
                NullChecks.requireParameter(valueAnimator, "it");
                // The animator's value is ignored here, and the current time is read on every
                // frame.
                Calendar calendar = Calendar.getInstance();
                MainBinding mainBinding = mainActivity.binding;
                if (mainBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                mainBinding.timeText.setText(mainActivity.timeFormatter.format(Long.valueOf(calendar.getTimeInMillis())));
                MainBinding mainBinding2 = mainActivity.binding;
                if (mainBinding2 != null) {
                    // Calendar field 7 is DAY_OF_WEEK and style 2 is LONG, giving the full weekday
                    // name in the default locale, such as "Monday".
                    mainBinding2.dayText.setText(calendar.getDisplayName(7, 2, Locale.getDefault()));
                    return;
                } else {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
            default:
                com.google.android.material.textfield.n_2 delegate = (com.google.android.material.textfield.l_2) this.target;
                delegate.getClass();
                // The animated value must be a Float, or the cast throws.
                float floatValue = (Float) valueAnimator.getAnimatedValue();
                delegate.d.setAlpha(floatValue);
                return;
        }
    }
}
