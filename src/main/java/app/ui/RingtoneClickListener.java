/*
 * Handles a click according to type. Type 0 opens the system alarm-tone picker from
 * AddEditAlarmActivity, and any other type shows PremiumHelper's rate dialog from
 * SettingsActivity. The tone preselected in the picker depends on both CommonUtils.tempuri and the
 * sound label currently on screen.
 */
package app.ui;

import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import com.quatadex.displaycl.R;
import com.quatadex.displaycl.activity.AddEditAlarmActivity;
import com.quatadex.displaycl.activity.SettingsActivity;
import com.quatadex.displaycl.utils.CommonUtils;
import com.zipoapps.premiumhelper.PremiumHelper;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneClickListener implements View.OnClickListener {
    public final int type;
    public final KeyEvent.Callback target;

    public RingtoneClickListener(KeyEvent.Callback target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // uri stays null unless one of the branches below assigns it.
        Uri uri = null;
        KeyEvent.Callback callback = this.target;
        switch (i) {
            case 0:
                AddEditAlarmActivity addEditAlarmActivity = (AddEditAlarmActivity) callback;
                Intrinsics.checkNotNullParameter(addEditAlarmActivity, "this$0");
                // Opens the system ringtone picker for alarm sounds, listing both the default and
                // the silent entries.
                Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                intent.putExtra("android.intent.extra.ringtone.TYPE", RingtoneManager.TYPE_ALARM);
                intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
                intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
                intent.putExtra("android.intent.extra.ringtone.TITLE", addEditAlarmActivity.getString(R.string.select_alarm_tone));
                // No existing tone is preselected while "no sound" is shown.
                if (CommonUtils.tempuri == null) {
                    if (!Intrinsics.areEqual(addEditAlarmActivity.getBinding().txtgetsound.getText().toString(), addEditAlarmActivity.getString(R.string.no_sound))) {
                        // With no stored tone, the picker starts on the system default alarm. For
                        // example, a null tempuri with a label other than no_sound gives
                        // DEFAULT_ALARM_ALERT_URI.
                        uri = Settings.System.DEFAULT_ALARM_ALERT_URI;
                    }
                } else if (!Intrinsics.areEqual(addEditAlarmActivity.getBinding().txtgetsound.getText().toString(), addEditAlarmActivity.getString(R.string.no_sound))) {
                    // A stored tempuri is preselected only while the label names a tone rather
                    // than no_sound.
                    uri = CommonUtils.tempuri;
                }
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", uri);
                // Request code 5 comes back with the picked tone in the activity's
                // onActivityResult.
                addEditAlarmActivity.startActivityForResult(intent, 5);
                return;
            default:
                // Every type other than 0 lands here, so the target must be a SettingsActivity or
                // the cast throws.
                FragmentActivity fragmentActivity = (SettingsActivity) callback;
                Intrinsics.checkNotNullParameter(fragmentActivity, "this$0");
                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                // The rate dialog is shown through the activity's support fragment manager.
                PremiumHelper.getInstance().showRateDialog(supportFragmentManager);
                return;
        }
    }
}
