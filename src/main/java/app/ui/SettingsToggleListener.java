/*
 * Flips the 24-hour clock setting on the settings screen when type is 0. It reads show24Hours,
 * swaps the hourclock image between on and off, writes the opposite value under keyshow24hours,
 * commits it, updates show24Hours and sets RESULT_OK. Other type values do nothing. The handler
 * needs binding to be set before the first click, and show24Hours must start in step with the
 * stored flag.
 */
package app.ui;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.SettingsActivity;
import com.quatadex.displaycl.databinding.ActivitySettingsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * type 0: object must be a SettingsActivity (24-hour toggle).
 */
public final class SettingsToggleListener implements View.OnClickListener {
    public final Object object;
    public final int type;

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor;
        SharedPreferences.Editor editor2;
        switch (type){
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.object;
                Intrinsics.checkNotNullParameter(settingsActivity, "this$0");
                // show24Hours mirrors keyshow24hours, and each click flips the toggle image, the
                // stored flag and show24Hours together. A null editor skips the write, but the
                // image and show24Hours still change.
                if (settingsActivity.show24Hours) {
                    ActivitySettingsBinding settingsBinding = settingsActivity.binding;
                    // A null binding throws before anything changes, so the image, the stored flag
                    // and the field stay as they were.
                    if (settingsBinding != null) {
                        settingsBinding.hourclock.setBackgroundResource(R.drawable.off);
                        SharedPreferences.Editor editor3 = settingsActivity.editor;
                        if (editor3 != null) {
                            editor3.putBoolean("keyshow24hours", false);
                        }
                        editor = settingsActivity.editor;
                        if (editor != null) {
                            // commit() writes synchronously and returns whether it succeeded; that
                            // result is not checked, so the field and image change even when the
                            // write fails.
                            editor.commit();
                        }
                        // Example: starting from true, one click shows off, stores false and sets
                        // the field to false; a second click returns all three to true.
                        settingsActivity.show24Hours = false;
                        // RESULT_OK is set on both paths so the caller sees the setting changed.
                        settingsActivity.setResult(Activity.RESULT_OK);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivitySettingsBinding settingsBinding2 = settingsActivity.binding;
                    if (settingsBinding2 != null) {
                        // Mirror of the branch above, using the on image and true.
                        settingsBinding2.hourclock.setBackgroundResource(R.drawable.on);
                        SharedPreferences.Editor editor4 = settingsActivity.editor;
                        if (editor4 != null) {
                            editor4.putBoolean("keyshow24hours", true);
                        }
                        editor2 = settingsActivity.editor;
                        if (editor2 != null) {
                            editor2.commit();
                        }
                        settingsActivity.show24Hours = true;
                        settingsActivity.setResult(Activity.RESULT_OK);
                        break;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
    }

    public SettingsToggleListener(Object object, int type) {
        this.type = type;
        this.object = object;
    }
}
