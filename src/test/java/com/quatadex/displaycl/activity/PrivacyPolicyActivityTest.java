/*
 * Opens the privacy policy screen under Robolectric, checks that its WebView loaded the page
 * bundled in the app's assets, then clicks the cancel view and expects the activity to finish.
 */
package com.quatadex.displaycl.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.quatadex.displaycl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {
    @Test
    public void loadsTheBundledPageAndCancelGoesBack() {
        ActivityController<PrivacyPolicyActivity> controller =
                Robolectric.buildActivity(PrivacyPolicyActivity.class).setup();
        PrivacyPolicyActivity activity = controller.get();
        WebView web = activity.findViewById(R.id.privacypolicyweb);
        // The android_asset file URL means the page comes from the APK's assets folder, so the
        // test needs no network.
        assertEquals("file:///android_asset/privacypolicy.html", shadowOf(web).getLastLoadedUrl());

        activity.findViewById(R.id.txtcancel).performClick();
        // isFinishing turns true once finish() is called, so the cancel click must close the
        // screen.
        assertTrue(activity.isFinishing());
    }
}
