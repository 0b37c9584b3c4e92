package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quatadex.displaycl.activity.AddEditAlarmActivity;

import com.quatadex.displaycl.databinding.ActivityEditAlarmBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Save button of the alarm title dialog: copies the field's text into the activity's title view,
 * then closes the dialog.
 */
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
        String str2;
        // An empty field sets null text on the title view instead of an empty string. Any other
        // input is copied as typed. The dialog is dismissed in both cases, after the text is set.
        if (Intrinsics.areEqual(this.titleField.getText().toString(), "")) {
            ActivityEditAlarmBinding addEditAlarmBinding = this.activity.getBinding();
            str2 = null;
            textView = addEditAlarmBinding.alarmLabel;
        } else {
            ActivityEditAlarmBinding addEditAlarmBinding2 = this.activity.getBinding();
            textView = addEditAlarmBinding2.alarmLabel;
            str2 = this.titleField.getText().toString();
        }
        textView.setText(str2);
        this.dialog.dismiss();
    }

    public SaveAlarmTitleListener(EditText titleField, AddEditAlarmActivity activity, Dialog dialog) {
        this.titleField = titleField;
        this.activity = activity;
        this.dialog = dialog;
    }
}
