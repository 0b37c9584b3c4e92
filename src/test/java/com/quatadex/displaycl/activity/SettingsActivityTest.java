/*
 * Clicks each row of the settings screen in one pass through its view binding and checks where
 * each click leads. Share opens a chooser whose text names the package, and rate adds a dialog
 * fragment. Another row shows a dialog whose button opens the system details page for this app.
 * The privacy row starts PrivacyPolicyActivity, and back finishes the screen. Each started
 * activity is taken from the shadow's queue before the next click, so every check reads the intent
 * of its own row.
 */
package com.quatadex.displaycl.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.quatadex.displaycl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void rowsShareRateOpenTheAppSettingsAndThePrivacyPolicy() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();

        settings.binding.llShare.performClick();
        // The chooser wraps the real share intent in EXTRA_INTENT, so the share text is read from
        // that inner intent.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=" + settings.getPackageName()));

        settings.binding.llRateus.performClick();
        // The dialog fragment is committed through the main looper, so the looper is idled before
        // the lookup by tag.
        shadowOf(getMainLooper()).idle();
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag("rate_dialog"));

        settings.binding.llMiuiPermission.performClick();
        Dialog miui = ShadowDialog.getLatestDialog();
        assertTrue(miui.isShowing());
        miui.findViewById(R.id.open_setting).performClick();
        // The open_setting button dismisses the dialog before it starts the settings page.
        assertFalse(miui.isShowing());
        Intent appSettings = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.getAction());
        // The data URI's scheme-specific part must equal the package name so that the system opens
        // this app's own details page.
        assertEquals(settings.getPackageName(), appSettings.getData().getSchemeSpecificPart());

        settings.binding.llPrivacypolicy.performClick();
        assertEquals(PrivacyPolicyActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.binding.tvBack.performClick();
        assertTrue(settings.isFinishing());
    }
}
