package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.MainActivity;
import com.quatadex.displaycl.activity.StopWatchActivity;
import bindings.MainBinding;
import checks.NullChecks;
import compat.ResourceDrawables;

/**
 * Click handler shared by two screens. The index picks the branch, and target must be the activity
 * type that branch casts to, or the cast throws ClassCastException.
 */
public final class MainMenuClickListener implements View.OnClickListener {
    public final int index;
    public final BackPressActivity target;

    public MainMenuClickListener(BackPressActivity target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        // Index 0 toggles the main menu on a MainActivity. Any other index acts on a
        // StopWatchActivity.
        switch (index) {
            case 0:
                BackPressActivity backPressActivity2 = target;
                MainActivity mainActivity = (MainActivity) backPressActivity2;
                int i2 = MainActivity.code;
                NullChecks.checkNotNullParameter(mainActivity, "this$0");
                // menuOpen sets the direction. A closed menu is shown with openAnimation and the
                // pressed icon; an open menu is hidden with closeAnimation and the unpressed icon.
                if (!mainActivity.menuOpen) {
                    MainBinding mainBinding = mainActivity.binding;
                    if (mainBinding != null) {
                        // 0 is View.VISIBLE. It is set before the animation starts so that the
                        // opening animation runs on a visible layout.
                        mainBinding.menuLayout.setVisibility(0);
                        MainBinding mainBinding2 = mainActivity.binding;
                        if (mainBinding2 != null) {
                            mainBinding2.menuLayout.startAnimation(mainActivity.openAnimation);
                            MainBinding mainBinding3 = mainActivity.binding;
                            if (mainBinding3 != null) {
                                Resources xResources = mainActivity.getResources();
                                Resources.Theme xTheme = mainActivity.getTheme();
                                // Touches the shared TypedValue cache before loading the drawable
                                ThreadLocal<TypedValue> typedValueCache = ResourceDrawables.tempValue;
                                Drawable im = ResourceDrawables.Loader.loadDrawable(
                                        xResources, R.drawable.ic_menu_press, xTheme);
                                mainBinding3.menuIcon.setImageDrawable(im);
                                // Both flags change only after the icon swap, so a null binding
                                // throws before any menu state is changed.
                                mainActivity.menuOpen = true;
                                mainActivity.menuVisible = true;
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        // throwUninitialized reports the missing binding. The throw null after it
                        // keeps the branch from falling through if that call returns.
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                } else {
                    MainBinding mainBinding4 = mainActivity.binding;
                    if (mainBinding4 != null) {
                        // 4 is View.INVISIBLE, so the hidden menu still keeps its space in the
                        // layout.
                        mainBinding4.menuLayout.setVisibility(4);
                        MainBinding mainBinding5 = mainActivity.binding;
                        if (mainBinding5 != null) {
                            mainBinding5.menuLayout.startAnimation(mainActivity.closeAnimation);
                            MainBinding mainBinding6 = mainActivity.binding;
                            if (mainBinding6 != null) {
                                Resources yResources = mainActivity.getResources();
                                Resources.Theme yTheme = mainActivity.getTheme();
                                ThreadLocal<TypedValue> typedValueCache2 = ResourceDrawables.tempValue;
                                Drawable im2 = ResourceDrawables.Loader.loadDrawable(
                                        yResources, R.drawable.ic_menu_unpress, yTheme);
                                mainBinding6.menuIcon.setImageDrawable(im2);
                                mainActivity.menuOpen = false;
                                mainActivity.menuVisible = false;
                            } else {
                                NullChecks.throwUninitialized("binding");
                                throw null;
                            }
                        } else {
                            NullChecks.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                return;

            default:
                BackPressActivity backPressActivity1 = target;
                // The default branch requires target to be a StopWatchActivity.
                StopWatchActivity stopWatchActivity = (StopWatchActivity) backPressActivity1;
                int i = StopWatchActivity.code;
                NullChecks.checkNotNullParameter(stopWatchActivity, "this$0");
                stopWatchActivity.getOnBackPressedDispatcher().b();
        }
    }
}
