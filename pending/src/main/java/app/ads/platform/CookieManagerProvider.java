/*
 * Supplies the WebView CookieManager at API 21 and above. It returns null when the process runs as
 * uid 0 or 1000, or when obtaining the instance throws; such failures are logged through q20.e and
 * reported under the ApiLevelUtil.getCookieManager tag.
 */
package app.ads.platform;

import android.annotation.TargetApi;
import android.webkit.CookieManager;

import com.google.android.gms.internal.ads.q20;

import core.ServiceLocator;

@TargetApi(21)
public class CookieManagerProvider extends BaseProvider {

    public CookieManagerProvider() {
        super(0);
    }

    public final CookieManager getCookieManager() {
        DeviceUtils deviceUtils = ServiceLocator.services.deviceUtils;
        // uid 0 is root and uid 1000 is the system user
        int uid = android.os.Process.myUid();
        boolean systemOrRoot = uid == 0 || uid == 1000;
        if (systemOrRoot) {
            return null;
        } else {
            CookieManager cookieManager = null;

            // Any Throwable is caught, so callers only ever need a null check.
            try {
                cookieManager = CookieManager.getInstance();
            } catch (Throwable throwable) {
                q20.e("Failed to obtain CookieManager.", throwable);
                ServiceLocator.services.logger
                        .report("ApiLevelUtil.getCookieManager", throwable);
                cookieManager = null;
            }

            return cookieManager;
        }
    }
}
