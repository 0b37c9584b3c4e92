/*
 * Toggles MainActivity's bottom menu, or for any other index sends StopWatchActivity a back press.
 * The toggle reads and writes the activity's menuOpen and menuVisible flags. It shows or hides
 * bottomLl with the activity's openAnimation or closeAnimation, and swaps the theme button between
 * pressed and unpressed icons. menuOpen decides which way the next click goes. The flags,
 * visibility and drawable therefore change together in each branch to stay in step.
 */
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

public final class MainMenuClickListener implements View.OnClickListener {
    /**
     * 0 selects the menu toggle on MainActivity; any other value selects the back press on
     * StopWatchActivity.
     */
    public final int index;
    /**
     * Must be a MainActivity when index is 0 and a StopWatchActivity otherwise; onClick throws
     * ClassCastException on a mismatch.
     */
    public final BackPressActivity target;

    public MainMenuClickListener(BackPressActivity target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // false means the menu is closed, so this click opens it. Starting from false,
                // successive clicks go open, close, open.
                if (!mainActivity.menuOpen) {
                    // binding is re-read before each use, and a null one throws
                    // UninitializedPropertyAccessException. If that happens after bottomLl was
                    // changed, menuOpen keeps its old value.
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
                                Resources resources = mainActivity.getResources();
                                Resources.Theme theme = mainActivity.getTheme();
                                Drawable drawable = ResourcesCompat.getDrawable(
                                        resources, R.drawable.ic_menu_press, theme);
                                mainBinding3.theme.setImageDrawable(drawable);
                                // Both flags are set only after every view change has run, so a
                                // throw above leaves them unchanged.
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
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Closing branch: mirrors the opening one with closeAnimation and the
                    // unpressed icon.
                    ActivityMainBinding mainBinding4 = mainActivity.binding;
                    if (mainBinding4 != null) {
                        // INVISIBLE, so the hidden menu still keeps its space in the layout.
                        mainBinding4.bottomLl.setVisibility(View.INVISIBLE);
                        ActivityMainBinding mainBinding5 = mainActivity.binding;
                        if (mainBinding5 != null) {
                            mainBinding5.bottomLl.startAnimation(mainActivity.closeAnimation);
                            ActivityMainBinding mainBinding6 = mainActivity.binding;
                            if (mainBinding6 != null) {
                                Resources resources = mainActivity.getResources();
                                Resources.Theme theme = mainActivity.getTheme();
                                Drawable drawable = ResourcesCompat.getDrawable(
                                        resources, R.drawable.ic_menu_unpress, theme);
                                mainBinding6.theme.setImageDrawable(drawable);
                                // Both flags return to false, so the next click takes the opening
                                // branch again.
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
                StopWatchActivity stopWatchActivity = (StopWatchActivity) target;
                Intrinsics.checkNotNullParameter(stopWatchActivity, "this$0");
                // Going through the OnBackPressedDispatcher lets enabled OnBackPressedCallbacks
                // handle this like a system back press. If none is enabled, the dispatcher's
                // fallback runs.
                stopWatchActivity.getOnBackPressedDispatcher().onBackPressed();
        }
    }
}
