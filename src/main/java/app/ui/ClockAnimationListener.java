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

    public ClockAnimationListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 refreshes MainActivity's clock.
        switch (this.type) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(valueAnimator, "it");
                // The animator's value is ignored here, and the current time is read on every
                // frame.
                Calendar calendar = Calendar.getInstance();
                ActivityMainBinding mainBinding = mainActivity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding.txtdate.setText(mainActivity.dateFormatter.format(Long.valueOf(calendar.getTimeInMillis())));
                ActivityMainBinding mainBinding2 = mainActivity.binding;
                if (mainBinding2 != null) {
                    // Calendar field 7 is DAY_OF_WEEK and style 2 is LONG, giving the full weekday
                    // name in the default locale, such as "Monday".
                    mainBinding2.txtday.setText(calendar.getDisplayName(7, 2, Locale.getDefault()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }
}
