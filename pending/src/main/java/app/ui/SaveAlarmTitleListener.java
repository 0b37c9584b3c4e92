package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quatadex.displaycl.activity.AddEditAlarmActivity;

import q3.AddEditAlarmBinding;
import qe.Intrinsics;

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
        int i = AddEditAlarmActivity.CLASS_INIT;
        Intrinsics.f(this.titleField, "$mTitle");
        Intrinsics.f(this.activity,"this$0");
        Intrinsics.f(this.dialog, "$dialog");
        TextView textView;
        String str2;
        // An empty field sets null text on the title view instead of an empty string. Any other
        // input is copied as typed. The dialog is dismissed in both cases, after the text is set.
        if (Intrinsics.a(this.titleField.getText().toString(), "")) {
            AddEditAlarmBinding addEditAlarmBinding = this.activity.createComponent();
            str2 = null;
            textView = addEditAlarmBinding.titleText;
        } else {
            AddEditAlarmBinding addEditAlarmBinding2 = this.activity.createComponent();
            textView = addEditAlarmBinding2.titleText;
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
