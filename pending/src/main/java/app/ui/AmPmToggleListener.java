package app.ui;

import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.AddEditAlarmActivity;

import q3.AddEditAlarmBinding;
import qe.Intrinsics;
import td.ConfirmDialogFragment;

/**
 * Two uses. type 0 needs an AddEditAlarmActivity (select PM), and any other value a
 * ConfirmDialogFragment.
 */
public final class AmPmToggleListener implements View.OnClickListener {
    public final Object object;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                AddEditAlarmActivity addEditActivity = (AddEditAlarmActivity) this.object;
                int i = AddEditAlarmActivity.CLASS_INIT;
                Intrinsics.f(addEditActivity, "this$0");
                // Mirror of the AM branch in TimerPanelClickListener: PM becomes 18sp and white,
                // AM becomes 12sp and ampm_deselect. state 2 marks PM.
                addEditActivity.createComponent().amText.setTextSize(2, 12.0f);
                addEditActivity.createComponent().pmText.setTextSize(2, 18.0f);
                AddEditAlarmBinding addEditAlarmBinding = addEditActivity.createComponent();
                addEditAlarmBinding.amText.setTextColor(addEditActivity.getResources().getColor(R.color.ampm_deselect));
                AddEditAlarmBinding addEditAlarmBinding2 = addEditActivity.createComponent();
                addEditAlarmBinding2.pmText.setTextColor(addEditActivity.getResources().getColor(R.color.white));
                addEditActivity.state = 2;
                break;

            default:
                ConfirmDialogFragment confirmDialog = (ConfirmDialogFragment) this.object;
                int i2 = ConfirmDialogFragment.CLASS_INIT;
                Intrinsics.f(confirmDialog, "this$0");
                // Closes without recording a rating result, unlike the negative branch in
                // TimerPanelClickListener.
                confirmDialog.M();
                break;

            }
    }

    public AmPmToggleListener(Object obj, int i) {
        this.type = i;
        this.object = obj;
    }
}
