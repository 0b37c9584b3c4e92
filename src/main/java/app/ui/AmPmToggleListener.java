/*
 * Switches the alarm editor's AM/PM picker to PM when type is 0. PM grows to 18sp in white, AM
 * shrinks to 12sp in ampm_deselect, and the editor's state becomes 2. Other type values do
 * nothing. TimerPanelClickListener type 0 is the mirror image and sets state to 1.
 */
package app.ui;

import android.util.TypedValue;
import android.view.View;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.AddEditAlarmActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * type 0 needs an AddEditAlarmActivity (select PM).
 */
public final class AmPmToggleListener implements View.OnClickListener {
    public final Object target;
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                AddEditAlarmActivity addEditActivity = (AddEditAlarmActivity) this.target;
                Intrinsics.checkNotNullParameter(addEditActivity, "this$0");
                addEditActivity.getBinding().amTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                addEditActivity.getBinding().pmTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
                addEditActivity.getBinding().amTxt.setTextColor(addEditActivity.getResources().getColor(R.color.ampm_deselect));
                addEditActivity.getBinding().pmTxt.setTextColor(addEditActivity.getResources().getColor(R.color.white));
                // state 2 marks PM; the AM handler writes 1.
                addEditActivity.state = 2;
                break;
            }
    }

    public AmPmToggleListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
