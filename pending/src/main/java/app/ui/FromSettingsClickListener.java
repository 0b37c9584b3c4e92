package app.ui;

import android.view.View;

import com.quatadex.displaycl.activity.SettingsActivity;

import hd.AnalyticsHub;
import qe.Intrinsics;
import app.ui2.FeedbackLauncher;

public final class FromSettingsClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    @Override
    public final void onClick(View view) {
        int i = SettingsActivity.INITIAL_VALUE;
        Intrinsics.f(this.activity, "this$0");
        AnalyticsHub.holder.getClass();
        AnalyticsHub.AnalyticsHubHolder.getInstance();
        FeedbackLauncher.holder.getClass();
        // Opens the feedback flow tagged "from_settings", with -1 passed as given.
        FeedbackLauncher.FeedbackLauncherHolder.launch(this.activity, "from_settings", -1);
    }

    public FromSettingsClickListener(SettingsActivity settingsActivity) {
        this.activity = settingsActivity;
    }
}
