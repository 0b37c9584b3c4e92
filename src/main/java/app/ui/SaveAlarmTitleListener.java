/*
 * Applies the text typed in the title dialog to the alarm editor's alarmLabel and then closes the
 * dialog.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quatadex.displaycl.activity.AddEditAlarmActivity;

import com.quatadex.displaycl.databinding.ActivityEditAlarmBinding;

import kotlin.jvm.internal.Intrinsics;

public final class SaveAlarmTitleListener implements View.OnClickListener {
    public final AddEditAlarmActivity activity;
    public final Dialog dialog;
    public final EditText titleField;

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(this.titleField, "$mTitle");
        Intrinsics.checkNotNullParameter(this.activity,"this$0");
        Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
        TextView textView;
        String title;
        // An empty field sets the label text to null, which a TextView shows as empty, instead of
        // to the empty string; either way the previous label is cleared. A title of only spaces is
        // kept, since the text is not trimmed.
        if (Intrinsics.areEqual(this.titleField.getText().toString(), "")) {
            ActivityEditAlarmBinding binding = this.activity.getBinding();
            title = null;
            textView = binding.alarmLabel;
        } else {
            ActivityEditAlarmBinding binding = this.activity.getBinding();
            textView = binding.alarmLabel;
            title = this.titleField.getText().toString();
        }
        textView.setText(title);
        // The dialog is dismissed on both paths.
        this.dialog.dismiss();
    }

    public SaveAlarmTitleListener(EditText titleField, AddEditAlarmActivity activity, Dialog dialog) {
        this.titleField = titleField;
        this.activity = activity;
        this.dialog = dialog;
    }
}
