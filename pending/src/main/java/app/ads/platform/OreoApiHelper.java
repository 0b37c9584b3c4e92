/*
 * Adds API 26 notification and telephony behaviour on top of the multi-window provider. It builds
 * an intent for this app's notification settings page and registers a channel produced by helper
 * calls. It reports whether the channel returned by ip.c is switched off, and maps mobile data
 * availability to 2 or 1.
 */
package app.ads.platform;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import androidx.appcompat.widget.a2_2;
import androidx.appcompat.widget.h0;

import com.yandex.metrica.impl.ob.ip;

import core.ServiceLocator;

@TargetApi(26)
public class OreoApiHelper extends MultiWindowProvider {

    @Override
    public final Intent getNotificationSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        return intent;
    }

    @Override
    public final void ensureNotificationChannel(Context context) {
        // The channel comes from a2_2.b and passes through com.yandex.metrica.a_2.c before the
        // NotificationManager registers it.
        h0.f();
        NotificationChannel channel = a2_2.b();
        com.yandex.metrica.a_2.c(channel);
        context.getSystemService(NotificationManager.class).createNotificationChannel(channel);
    }

    @Override
    public final boolean isNotificationChannelBlocked(Context context) {
        NotificationManager mgr = context.getSystemService(NotificationManager.class);
        NotificationChannel channel = ip.c(mgr);
        // A missing channel is reported as not blocked.
        if (channel == null) {
            return false;
        }

        // IMPORTANCE_NONE means the user turned the channel off.
        if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
            return true;
        }

        return false;
    }

    @Override
    public final int getDataConnectionState(Context context, TelephonyManager telephonyManager) {
        DeviceUtils deviceUtils = ServiceLocator.services.deviceUtils;
        boolean hasPermission = DeviceUtils.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE");
        // Returns 2 only when ACCESS_NETWORK_STATE is granted and mobile data is enabled. Without
        // the permission, isDataEnabled is never called, because the || short-circuits; every
        // other case gives 1.
        if (!hasPermission || !telephonyManager.isDataEnabled()) {
            hasPermission = false;
        } else {
            hasPermission = true;
        }

        if (hasPermission) {
            return 2;
        } else {
            return 1;
        }
    }
}
