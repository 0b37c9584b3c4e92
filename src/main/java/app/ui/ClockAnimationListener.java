/*
 * Writes the current date and weekday into MainActivity's binding each time the animator reports
 * an update. Any type other than 0 makes the update do nothing.
 */
package app.ui;

import android.animation.ValueAnimator;

import com.quatadex.displaycl.activity.MainActivity;

import com.quatadex.displaycl.databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Locale;

public final class ClockAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;

    public ClockAnimationListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 refreshes MainActivity's clock.
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(valueAnimator, "it");
                // A fresh Calendar on each update means each frame shows the time of that moment.
                // The date text is dateFormatter applied to epoch milliseconds.
                Calendar calendar = Calendar.getInstance();
                ActivityMainBinding mainBinding = mainActivity.binding;
                // binding is read again before each use, so an activity whose binding was never
                // set throws at that point instead of writing text.
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding.txtdate.setText(mainActivity.dateFormatter.format(calendar.getTimeInMillis()));
                ActivityMainBinding mainBinding2 = mainActivity.binding;
                if (mainBinding2 != null) {
                    // DAY_OF_WEEK with LONG yields the full weekday name in the default locale,
                    // for example Monday in an English locale.
                    mainBinding2.txtday.setText(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
