/*
 * Decides whether an activity runs in multi-window mode, driven by settings flags: with ck.b4 off
 * the answer is always false, with ck.d4 on it defers to Activity.isInMultiWindowMode, and
 * otherwise the configured screen size converted to pixels is compared with the real display
 * metrics.
 */
package app.ads.platform;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.ak;
import com.google.android.gms.internal.ads.ck;
import com.google.android.gms.internal.ads.l20;
import com.google.android.gms.internal.ads.qj;

import config.ResourceHolder;
import config.SettingsHolder;
import core.ServiceLocator;

@TargetApi(24)
public class MultiWindowProvider extends CookieManagerProvider {

    // Without the system check, split screen is assumed when the configured screen size
    // differs from the real display by more than a tolerance.
    @Override
    public final boolean isMultiWindow(Activity activity, Configuration configuration) {
        boolean result;
        qj multiWindowFlag = ck.b4;
        SettingsHolder holder = SettingsHolder.instance;
        ak settings = holder.settings;
        Object obj = settings.a(multiWindowFlag);
        boolean multiWindowEnabled = (Boolean) obj;
        if (!multiWindowEnabled) {
            return false;
        } else {
            qj systemCheckFlag = ck.d4;
            ak settings2 = holder.settings;
            obj = settings2.a(systemCheckFlag);
            Boolean useSystemCheck = (Boolean) obj;
            if (useSystemCheck) {
                result = activity.isInMultiWindowMode();
            } else {
                l20 converter = ResourceHolder.instance.converter;
                int screenHeight = l20.l(activity, configuration.screenHeightDp);
                int screenWidth = l20.l(activity, configuration.screenWidthDp);

                WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService("window");
                DeviceUtils deviceUtils = ServiceLocator.services.deviceUtils;
                DisplayMetrics metrics = DeviceUtils.getDisplayMetrics(windowManager);
                int displayHeight = metrics.heightPixels;
                int displayWidth = metrics.widthPixels;
                int resourceId = activity.getResources()
                        .getIdentifier("status_bar_height", "dimen", "android");
                // Stays 0 when the platform status bar dimen cannot be found, so no height is
                // added.
                int statusBarHeight = 0;
                if (resourceId > 0) {
                    statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
                }

                float density = activity.getResources().getDisplayMetrics().density;

                // The tolerance is the rounded density plus a half, times the ck.Z3 setting. For
                // example, density 2.0 gives round(2.5) = 3, and with Z3 = 10 that is 30 px.
                int tolerance = (int) Math.round(density + 0.5) * (Integer) settings2.a(ck.Z3);

                boolean heightMismatch = false;
                boolean widthMismatch = false;
                // The status bar is added to the configured height only; width is compared
                // directly. For example, display 2000, config 1890 plus bar 80 gives a difference
                // of 30, which does not exceed a tolerance of 30, so there is no mismatch.
                if (Math.abs(displayHeight - (screenHeight + statusBarHeight)) > tolerance) {
                    heightMismatch = true;
                }
                if (Math.abs(displayWidth - screenWidth) > tolerance) {
                    widthMismatch = true;
                }
                result = heightMismatch || widthMismatch;
            }

            return result;
        }
    }
}
