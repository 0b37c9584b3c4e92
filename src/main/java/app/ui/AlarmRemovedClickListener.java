package app.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.AddEditAlarmActivity;
import com.quatadex.displaycl.adapter.AlarmsAdapter;

import kotlin.jvm.internal.Intrinsics;

// Deletes the edited alarm, shows the "alarm removed" toast and leaves the screen.
public final class AlarmRemovedClickListener implements DialogInterface.OnClickListener {
    public final AddEditAlarmActivity activity;
    public AlarmRemovedClickListener(AddEditAlarmActivity activity) { this.activity = activity; }
    /**
     * Every button, whatever its which value, takes this path.
     */
    @Override public void onClick(DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        new AlarmsAdapter(activity).delete(activity.position);
        // The toast is shown before the screen is left.
        Toast.makeText(activity, R.string.alarm_removed, Toast.LENGTH_SHORT).show();
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
