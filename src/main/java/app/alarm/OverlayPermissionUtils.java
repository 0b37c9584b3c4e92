package app.alarm;

import android.app.Activity;
import android.provider.Settings;

public final class OverlayPermissionUtils {

    /**
     * Whether the app may draw over other apps.
     */
    public static boolean canDrawOverlays(Activity activity) {
        return Settings.canDrawOverlays(activity);
    }
}
