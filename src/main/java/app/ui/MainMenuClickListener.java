package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.MainActivity;
import com.quatadex.displaycl.activity.StopWatchActivity;
import com.quatadex.displaycl.databinding.ActivityMainBinding;
import kotlin.jvm.internal.Intrinsics;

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
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // menuOpen sets the direction. A closed menu is shown with openAnimation and the
                // pressed icon; an open menu is hidden with closeAnimation and the unpressed icon.
                if (!mainActivity.menuOpen) {
                    ActivityMainBinding mainBinding = mainActivity.binding;
                    if (mainBinding != null) {
                        // VISIBLE is set before the animation starts so that the opening
                        // animation runs on a visible layout.
                        mainBinding.bottomLl.setVisibility(View.VISIBLE);
                        ActivityMainBinding mainBinding2 = mainActivity.binding;
                        if (mainBinding2 != null) {
                            mainBinding2.bottomLl.startAnimation(mainActivity.openAnimation);
                            ActivityMainBinding mainBinding3 = mainActivity.binding;
                            if (mainBinding3 != null) {
                                Resources xResources = mainActivity.getResources();
                                Resources.Theme xTheme = mainActivity.getTheme();
                                Drawable im = ResourcesCompat.getDrawable(
                                        xResources, R.drawable.ic_menu_press, xTheme);
                                mainBinding3.theme.setImageDrawable(im);
                                // Both flags change only after the icon swap, so a null binding
                                // throws before any menu state is changed.
                                mainActivity.menuOpen = true;
                                mainActivity.menuVisible = true;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // throwUninitialized reports the missing binding. The throw null after it
                        // keeps the branch from falling through if that call returns.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivityMainBinding mainBinding4 = mainActivity.binding;
                    if (mainBinding4 != null) {
                        // INVISIBLE, so the hidden menu still keeps its space in the layout.
                        mainBinding4.bottomLl.setVisibility(View.INVISIBLE);
                        ActivityMainBinding mainBinding5 = mainActivity.binding;
                        if (mainBinding5 != null) {
                            mainBinding5.bottomLl.startAnimation(mainActivity.closeAnimation);
                            ActivityMainBinding mainBinding6 = mainActivity.binding;
                            if (mainBinding6 != null) {
                                Resources yResources = mainActivity.getResources();
                                Resources.Theme yTheme = mainActivity.getTheme();
                                Drawable im2 = ResourcesCompat.getDrawable(
                                        yResources, R.drawable.ic_menu_unpress, yTheme);
                                mainBinding6.theme.setImageDrawable(im2);
                                mainActivity.menuOpen = false;
                                mainActivity.menuVisible = false;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;

            default:
                BackPressActivity backPressActivity1 = target;
                // The default branch requires target to be a StopWatchActivity.
                StopWatchActivity stopWatchActivity = (StopWatchActivity) backPressActivity1;
                Intrinsics.checkNotNullParameter(stopWatchActivity, "this$0");
                stopWatchActivity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
