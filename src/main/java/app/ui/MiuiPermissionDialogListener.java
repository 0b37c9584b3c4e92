/*
 * Builds and shows a permission dialog from the miui_permission layout each time the settings
 * screen's view is clicked. The dialog is sized to wrap its content and given a transparent window
 * background. Its close icon gets a DismissDialogClickListener for the dialog, and its
 * open_setting text gets a SettingsDialogClickListener holding both the activity and the dialog. A
 * fresh Dialog is created on every click.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.SettingsActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MiuiPermissionDialogListener implements View.OnClickListener {
    public final SettingsActivity activity;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.activity, "this$0");
        // context must be set before a click. When it is null, no dialog is shown and the
        // method throws.
        if (this.activity.context != null) {
            SettingsActivity context = this.activity.context;
            // The dialog is built on the activity's context field rather than on the activity
            // itself, so that field must already hold a value.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.miui_permission);
            // getWindow() can return null, so each window change is guarded on its own.
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            Window window2 = dialog.getWindow();
            if (window2 != null) {
                window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            Window window3 = dialog.getWindow();
            if (window3 != null) {
                window3.setBackgroundDrawableResource(android.R.color.transparent);
            }
            // Not cancelable, so back presses and outside touches do not close the dialog.
            dialog.setCancelable(false);
            // The casts assume the layout holds a TextView open_setting and an ImageView
            // img_dialog_close; a missing id gives null, which fails when a listener is set on it.
            final TextView openSetting = (TextView) dialog.findViewById(R.id.open_setting);
            ((ImageView) dialog.findViewById(R.id.img_dialog_close)).setOnClickListener(new DismissDialogClickListener(dialog, 1));
            openSetting.setOnClickListener(new SettingsDialogClickListener(this.activity, dialog));
            dialog.show();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    public MiuiPermissionDialogListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }
}
