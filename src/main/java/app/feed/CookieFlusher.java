/*
 * Runnable that writes a map of cookie strings, keyed by domain, into the process-wide WebView
 * CookieManager. It can clear session cookies first and flush the store afterwards.
 */
package app.feed;

import android.content.Context;
import android.webkit.CookieManager;

import java.util.List;
import java.util.Map;

/** Writes cookies (by domain) into this process's WebView cookie store, and saves the store when asked. */
public final class CookieFlusher implements Runnable {
    public final Map<String, ? extends List<String>> cookies;
    public final boolean flush;
    public final Context context;
    public final boolean removeSessionCookies;

    public CookieFlusher(Map cookies, boolean flush, Context context, boolean removeSessionCookies) {
        this.cookies = cookies;
        this.flush = flush;
        this.context = context;
        this.removeSessionCookies = removeSessionCookies;
    }

    @Override
    public void run() {
        CookieManager manager = CookieManager.getInstance();
        // The removal is requested before any cookie is written, and the null callback means no
        // completion is reported.
        if (removeSessionCookies) {
            manager.removeSessionCookies(null);
        }
        // Any code that changes this map must lock on the same map object, or a concurrent change
        // can break this iteration.
        synchronized (cookies) {
            for (Map.Entry<String, ? extends List<String>> entry : cookies.entrySet()) {
                for (String cookie : entry.getValue()) {
                    manager.setCookie(entry.getKey(), cookie);
                }
            }
        }
        if (flush) {
            manager.flush();
        }
    }
}
