/*
 * Ties a web view to two cookie sync listener slots, primary and secondary, which are left unset
 * at construction.
 */
package app.feed;

import com.facebook.helium_webview.WebView;

public final class WebViewCookieBridge implements CookieSyncListener {
    public final WebView webView;
    public CookieSyncListener primaryListener;
    public CookieSyncListener secondaryListener;

    public WebViewCookieBridge(WebView webView) {
        this.webView = webView;
    }
}
