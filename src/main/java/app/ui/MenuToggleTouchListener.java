/*
 * Toggles MainActivity's control panels on each down-press. A press while the controls are shown
 * hides themeLl and bottomLl. The next press shows themeLl, and shows bottomLl as well when
 * menuVisible is set. The listener reads controlsHidden and menuVisible from the activity and
 * writes controlsHidden and menuOpen back, so it shares that state with the activity.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.MainActivity;

import com.quatadex.displaycl.databinding.ActivityMainBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MenuToggleTouchListener implements View.OnTouchListener {
    /**
     * The activity whose binding, animations, icons and flags are read and changed on each
     * down-press.
     */
    public final MainActivity activity;

    public MenuToggleTouchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Only ACTION_DOWN toggles. Other actions, and a null event, change nothing, but still
        // return true.
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            // Hiding makes both panels INVISIBLE, so they keep their layout space, and clears
            // menuOpen.
            if (!mainActivity.controlsHidden) {
                // A binding that was never set throws at its first access, and any views changed
                // before that point keep their new state.
                ActivityMainBinding mainBinding = mainActivity.binding;
                if (mainBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding.themeLl.setVisibility(View.INVISIBLE);
                ActivityMainBinding mainBinding2 = mainActivity.binding;
                if (mainBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding2.bottomLl.setVisibility(View.INVISIBLE);
                ActivityMainBinding mainBinding3 = mainActivity.binding;
                if (mainBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only themeLl plays closeAnimation; bottomLl is hidden without one.
                mainBinding3.themeLl.startAnimation(mainActivity.closeAnimation);
                // With controlsHidden set, the next down-press takes the show branch.
                mainActivity.controlsHidden = true;
                mainActivity.menuOpen = false;
            } else {
                ActivityMainBinding mainBinding4 = mainActivity.binding;
                if (mainBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding4.themeLl.setVisibility(View.VISIBLE);
                ActivityMainBinding mainBinding5 = mainActivity.binding;
                if (mainBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // bottomLl is kept hidden here and is shown below only when menuVisible is set.
                // With menuVisible false, a show reveals themeLl alone.
                mainBinding5.bottomLl.setVisibility(View.INVISIBLE);
                ActivityMainBinding mainBinding6 = mainActivity.binding;
                if (mainBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                mainBinding6.themeLl.startAnimation(mainActivity.openAnimation);
                ActivityMainBinding mainBinding7 = mainActivity.binding;
                if (mainBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Resources resources = mainActivity.getResources();
                Resources.Theme theme = mainActivity.getTheme();
                // The icon first becomes the unpressed one, and it is swapped for the pressed one
                // only if bottomLl opens below.
                Drawable drawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_menu_unpress, theme);
                mainBinding7.theme.setImageDrawable(drawable);
                mainActivity.controlsHidden = false;
                mainActivity.menuOpen = false;
                // Only when enabled is the extra panel shown as well, with the icon swapped to the
                // pressed one and menuOpen set true.
                if (mainActivity.menuVisible) {
                    ActivityMainBinding mainBinding8 = mainActivity.binding;
                    if (mainBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding8.bottomLl.setVisibility(View.VISIBLE);
                    ActivityMainBinding mainBinding9 = mainActivity.binding;
                    if (mainBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // bottomLl plays the same openAnimation object that themeLl was given above.
                    mainBinding9.bottomLl.startAnimation(mainActivity.openAnimation);
                    ActivityMainBinding mainBinding10 = mainActivity.binding;
                    if (mainBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    mainBinding10.theme.setImageDrawable(ResourcesCompat.getDrawable(mainActivity.getResources(), R.drawable.ic_menu_press, mainActivity.getTheme()));
                    mainActivity.menuOpen = true;
                }
            }
        }
        // Returning true reports every touch as handled, whether or not it toggled anything.
        return true;
    }
}
