package app.ui;

import android.view.View;

import com.quatadex.displaycl.activity.SettingsActivity;

/**
 * Click handler for one settings row.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;
    public SettingsClickListener(SettingsActivity activity) { this.activity = activity; }
    @Override public void onClick(View v) {
        int INITIAL_VALUE = SettingsActivity.INITIAL_VALUE;
        qe.k_2.f(activity, "this$0");
        // If hd.h_2.w is null, getClass() throws NullPointerException before the hub is fetched.
        hd.h_2.w.getClass();
        zd.c0_2.o(activity, hd.h_2.a_2.a().g.h(jd.b_2.z));
    }
}
