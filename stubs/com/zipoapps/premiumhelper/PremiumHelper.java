// Stand-in for the PremiumHelper SDK's PremiumHelper instance (the SDK is not served by any
// registry). Plain stand-in: no ad ever shows, the premium offering opens nothing paid and any
// question about a purchase is answered unpaid. The rate dialog and contact support do the plain
// thing: a dialog that opens the store page, a mail intent.
package com.zipoapps.premiumhelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class PremiumHelper {
    private static PremiumHelper instance;

    private boolean ignoreNextAppStart;
    private String privacyPolicyUrl;
    private String termsUrl;

    public static PremiumHelper getInstance() {
        if (instance == null) {
            instance = new PremiumHelper();
        }
        return instance;
    }

    /** The next return to the app is not counted as an app start. */
    public void ignoreNextAppStart() {
        ignoreNextAppStart = true;
    }

    /** No ad shows. */
    public void showHappyMoment(Activity activity, int theme, long delayMillis) {
    }

    /** Opens nothing paid. */
    public void showPremiumOffering(Activity activity, String source, int theme) {
    }

    public void showRateDialog(FragmentManager fm) {
        new RateDialog().show(fm, "rate_dialog");
    }

    /** Contact support; the VIP address is for paid users only, so it is never used. */
    public void sendEmail(Activity activity, String email, String vipEmail) {
        activity.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email)));
    }

    public void openUrl(Activity activity, String url) {
        if (url != null && !url.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }

    public String getPrivacyPolicyUrl() {
        return privacyPolicyUrl;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    /** Asks for a rating; its positive button opens the app's store page. */
    public static final class RateDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            return new AlertDialog.Builder(requireContext())
                    .setTitle("Rate us")
                    .setMessage("Enjoying the app? Please rate it on the store.")
                    .setPositiveButton("Rate", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + requireContext().getPackageName())));
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, null)
                    .create();
        }
    }
}
