// Stand-in for the PremiumHelper SDK's permission helper calls (the SDK is not served by any
// registry): checks permissions and asks for them through a MultiplePermissionsRequester, with or
// without a rationale dialog first.
package permissions;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zipoapps.permissions.MultiplePermissionsRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    public static boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** POST_NOTIFICATIONS from API 33 on; before that notifications need no permission. */
    public static String[] notificationPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.POST_NOTIFICATIONS};
        }
        return new String[0];
    }

    public static boolean hasNotificationPermission(Context context) {
        return hasPermissions(context, notificationPermissions());
    }

    public static void requestPermissions(AppCompatActivity activity, MultiplePermissionsRequester requester,
                                          @StringRes int rationale, Function0<Unit> onDenied, Function0<Unit> onGranted) {
        requester.setOnGranted(onGranted);
        requester.setOnDenied(onDenied);
        requester.request();
    }

    /** Shows the rationale first when Android says it should be shown; its OK asks, its cancel denies. */
    public static void requestWithRationale(final AppCompatActivity activity, final MultiplePermissionsRequester requester,
                                            @StringRes final int rationale, final Function0<Unit> onDenied, final Function0<Unit> onGranted) {
        boolean showRationale = false;
        for (String permission : requester.getPermissions()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                showRationale = true;
            }
        }
        if (!showRationale) {
            requestPermissions(activity, requester, rationale, onDenied, onGranted);
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        requestPermissions(activity, requester, rationale, onDenied, onGranted);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onDenied.invoke();
                    }
                })
                .show();
    }
}
