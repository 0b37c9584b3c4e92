package app.ui;

import android.view.View;

import com.quatadex.displaycl.activity.AddEditAlarmActivity;

import lc.TimerSettings;

/**
 * Both types swallow the click and do nothing beyond reading a static field.
 */
public final class NoOpClickListener implements View.OnClickListener {
    public final int type;

    @Override
    public final void onClick(View view) {
        switch (type){
            case 0:
                int i = AddEditAlarmActivity.CLASS_INIT;
                break;
            default:
                int i2 = TimerSettings.CLASS_INIT;
                break;
            }
    }

    public NoOpClickListener(int i) {
        this.type = i;
    }
}
