package app.feed;

import android.webkit.CookieManager;

/** The WebView's cookie store, or null from getInstance when this device has none. */
public final class CookieSyncHelper {
    public final CookieManager cookieManager;

    private CookieSyncHelper(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    public static CookieSyncHelper getInstance() {
        try {
            CookieManager manager = CookieManager.getInstance();
            return manager == null ? null : new CookieSyncHelper(manager);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
