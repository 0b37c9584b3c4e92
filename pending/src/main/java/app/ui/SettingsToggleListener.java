package app.ui;

import android.content.SharedPreferences;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.SettingsActivity;
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity;

import q3.SettingsBinding;
import qe.Intrinsics;

/**
 * Three uses. type fixes what object must be: 0 SettingsActivity (24-hour toggle), 1 u_2
 * (show/hide text), any other value RelaunchPremiumActivity.
 */
public final class SettingsToggleListener implements View.OnClickListener {
    public final Object object;
    public final int type;

    @Override
    public final void onClick(View view) {
        SharedPreferences.Editor editor;
        SharedPreferences.Editor editor2;
        boolean z = true;
        switch (type){
            case 0:
                SettingsActivity settingsActivity = (SettingsActivity) this.object;
                int i5 = SettingsActivity.INITIAL_VALUE;
                Intrinsics.f(settingsActivity, "this$0");
                // enabled mirrors keyshow24hours, and each click flips the toggle image, the
                // stored flag and enabled together. A null editor skips the write, but the image
                // and enabled still change.
                if (settingsActivity.enabled) {
                    SettingsBinding settingsBinding = settingsActivity.helper;
                    if (settingsBinding != null) {
                        settingsBinding.toggle24Hours.setBackgroundResource(R.drawable.off);
                        SharedPreferences.Editor editor3 = settingsActivity.editor;
                        if (editor3 != null) {
                            editor3.putBoolean("keyshow24hours", false);
                        }
                        editor = settingsActivity.editor;
                        if (editor != null) {
                            editor.commit();
                        }
                        z = false;
                        settingsActivity.enabled = z;
                        // RESULT_OK (-1) is set on both paths so the caller sees the setting
                        // changed.
                        settingsActivity.setResult(-1);
                        break;
                    } else {
                        // A null binding throws before anything is changed.
                        Intrinsics.l("binding");
                        throw null;
                    }
                } else {
                    SettingsBinding settingsBinding2 = settingsActivity.helper;
                    if (settingsBinding2 != null) {
                        settingsBinding2.toggle24Hours.setBackgroundResource(R.drawable.on);
                        SharedPreferences.Editor editor4 = settingsActivity.editor;
                        if (editor4 != null) {
                            editor4.putBoolean("keyshow24hours", true);
                        }
                        editor2 = settingsActivity.editor;
                        if (editor2 != null) {
                            editor2.commit();
                        }
                        settingsActivity.enabled = z;
                        settingsActivity.setResult(-1);
                        break;
                    } else {
                        Intrinsics.l("binding");
                        throw null;
                    }
                }
            case 1:
                com.google.android.material.textfield.u_2 toggleDelegate = (com.google.android.material.textfield.u_2) this.object;
                EditText editText = toggleDelegate.f;
                // With no EditText set, the click does nothing.
                if (editText != null) {
                    // The cursor is read before the transformation changes, since changing it can
                    // move the cursor. A negative value (no selection) is not restored.
                    int selectionEnd = editText.getSelectionEnd();
                    EditText current = toggleDelegate.f;
                    // Switches between hidden and visible text, keeping the cursor position
                    PasswordTransformationMethod method = null;
                    // Text that is masked now is shown by passing null; any other state gets
                    // password masking.
                    if (!(current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        method = PasswordTransformationMethod.getInstance();
                    }
                    toggleDelegate.f.setTransformationMethod(method);
                    if (selectionEnd >= 0) {
                        toggleDelegate.f.setSelection(selectionEnd);
                    }
                    toggleDelegate.q();
                }
                break;

            default:
                RelaunchPremiumActivity relaunchPremiumActivity = (RelaunchPremiumActivity) this.object;
                int i6 = RelaunchPremiumActivity.n;
                Intrinsics.f(relaunchPremiumActivity, "this$0");
                // Closing only finishes the activity.
                relaunchPremiumActivity.finish();
                break;
            }
    }

    public SettingsToggleListener(Object obj, int i) {
        this.type = i;
        this.object = obj;
    }
}
