package app.ui;

import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.AddEditAlarmActivity;
import com.quatadex.displaycl.databinding.ActivityEditAlarmBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 needs an AddEditAlarmActivity (select PM).
 */
public final class AmPmToggleListener implements View.OnClickListener {
    public final Object object;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                AddEditAlarmActivity addEditActivity = (AddEditAlarmActivity) this.object;
                Intrinsics.checkNotNullParameter(addEditActivity, "this$0");
                // Mirror of the AM branch in TimerPanelClickListener: PM becomes 18sp and white,
                // AM becomes 12sp and ampm_deselect. state 2 marks PM.
                addEditActivity.getBinding().amTxt.setTextSize(2, 12.0f);
                addEditActivity.getBinding().pmTxt.setTextSize(2, 18.0f);
                ActivityEditAlarmBinding addEditAlarmBinding = addEditActivity.getBinding();
                addEditAlarmBinding.amTxt.setTextColor(addEditActivity.getResources().getColor(R.color.ampm_deselect));
                ActivityEditAlarmBinding addEditAlarmBinding2 = addEditActivity.getBinding();
                addEditAlarmBinding2.pmTxt.setTextColor(addEditActivity.getResources().getColor(R.color.white));
                addEditActivity.state = 2;
                break;
            }
    }

    public AmPmToggleListener(Object obj, int i) {
        this.type = i;
        this.object = obj;
    }
}
