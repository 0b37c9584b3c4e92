package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.MainActivity;

import databinding.MainBinding;
import resources.DrawableResources;
import runtime.NullChecks;

/**
 * Toggles the control panels on each press of the menu area, using the activity's controlsHidden
 * flag as the current state.
 */
public final class MenuToggleTouchListener implements View.OnTouchListener {
    public final MainActivity activity;

    public MenuToggleTouchListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = MainActivity.DEFAULT_VALUE;
        MainActivity mainActivity = this.activity;
        NullChecks.requireParameter(mainActivity, "this$0");
        // Only ACTION_DOWN (0) toggles. Other actions, and a null event, change nothing, but still
        // return true.
        if (motionEvent != null && motionEvent.getAction() == 0) {
            // Hiding makes both panels INVISIBLE (4), so they keep their layout space, and clears
            // extraPanelShown.
            if (!mainActivity.controlsHidden) {
                MainBinding mainBinding = mainActivity.binding;
                // binding is read afresh before each use; if it is null, throwUninitialized
                // throws.
                if (mainBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                mainBinding.controlsPanel.setVisibility(4);
                MainBinding mainBinding2 = mainActivity.binding;
                if (mainBinding2 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                mainBinding2.extraPanel.setVisibility(4);
                MainBinding mainBinding3 = mainActivity.binding;
                if (mainBinding3 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                mainBinding3.controlsPanel.startAnimation(mainActivity.hideAnimation);
                mainActivity.controlsHidden = true;
                mainActivity.extraPanelShown = false;
            } else {
                MainBinding mainBinding4 = mainActivity.binding;
                if (mainBinding4 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                mainBinding4.controlsPanel.setVisibility(0);
                MainBinding mainBinding5 = mainActivity.binding;
                if (mainBinding5 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                mainBinding5.extraPanel.setVisibility(4);
                MainBinding mainBinding6 = mainActivity.binding;
                if (mainBinding6 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                mainBinding6.controlsPanel.startAnimation(mainActivity.showAnimation);
                MainBinding mainBinding7 = mainActivity.binding;
                if (mainBinding7 == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                Resources resources = mainActivity.getResources();
                Resources.Theme theme = mainActivity.getTheme();
                ThreadLocal<TypedValue> threadLocal = DrawableResources.TYPED_VALUE;
                Drawable drawable = DrawableResources.Loader.getDrawable(resources, R.drawable.ic_menu_unpress, theme);
                mainBinding7.menuButton.setImageDrawable(drawable);
                mainActivity.controlsHidden = false;
                mainActivity.extraPanelShown = false;
                // Only when enabled is the extra panel shown as well, with the icon swapped to the
                // pressed one and extraPanelShown set true.
                if (mainActivity.extraPanelEnabled) {
                    MainBinding mainBinding8 = mainActivity.binding;
                    if (mainBinding8 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    mainBinding8.extraPanel.setVisibility(0);
                    MainBinding mainBinding9 = mainActivity.binding;
                    if (mainBinding9 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    mainBinding9.extraPanel.startAnimation(mainActivity.showAnimation);
                    MainBinding mainBinding10 = mainActivity.binding;
                    if (mainBinding10 == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    mainBinding10.menuButton.setImageDrawable(DrawableResources.Loader.getDrawable(mainActivity.getResources(), R.drawable.ic_menu_press, mainActivity.getTheme()));
                    mainActivity.extraPanelShown = true;
                }
            }
        }
        // Every event is consumed, so the view's own touch handling never runs.
        return true;
    }
}
