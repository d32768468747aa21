/*
 * Replaces a flagged page with a warning: run loads the given HTML into the fragment's web view
 * with the flagged url as base, then reports the warning to the callback with the original url,
 * threat type and request code.
 */
package app.feed;

import android.webkit.WebView;

import com.facebook.browser.lite.BrowserLiteFragment;

/** Shows a safe-browsing warning page in place of the flagged page, then tells the warning callback. */
public final class ShowWarningTask implements Runnable {
    public final BrowserLiteFragment fragment;
    public final SafeBrowsingWarningCallback warningCallback;
    public final BrowserHost browserHost;
    public final BrowserLiteFragment.FragmentListener callbacks;
    public final String originalUrl;
    public final String url;
    public final String page;
    public final ThreatType threatType;
    public final Integer requestCode;

    public ShowWarningTask(BrowserLiteFragment fragment, SafeBrowsingWarningCallback warningCallback, BrowserHost browserHost,
            BrowserLiteFragment.FragmentListener callbacks, String originalUrl, String url, String page, ThreatType threatType,
            Integer requestCode) {
        this.fragment = fragment;
        this.warningCallback = warningCallback;
        this.browserHost = browserHost;
        this.callbacks = callbacks;
        this.originalUrl = originalUrl;
        this.url = url;
        this.page = page;
        this.threatType = threatType;
        this.requestCode = requestCode;
    }

    @Override
    public void run() {
        WebView webView = fragment == null ? null : fragment.webView;
        // Without a fragment or web view, nothing is loaded and the callback is not called.
        if (webView == null) {
            return;
        }
        // Posting puts the load on the web view's own queue, and the callback follows only once
        // the load has been requested.
        webView.post(() -> {
            webView.loadDataWithBaseURL(url, page, "text/html", "UTF-8", null);
            if (warningCallback != null) {
                warningCallback.onWarningShown(originalUrl, url, threatType, requestCode);
            }
        });
    }
}
