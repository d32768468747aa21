/*
 * Each client is bound to one page key and one session uuid. Load errors and SSL errors mark that
 * page FINISHED. A finished page is marked LOADED, and once every page in that session's map is
 * LOADED, the session timer gets its elapsed time. A lost render process is logged and the view is
 * destroyed.
 */
package app.feed;

import android.net.http.SslError;
import android.os.Build;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.Map;

/**
 * WebView client that manages the lifecycle of third-party trackers.
 */
public final class TrackerWebViewClient extends WebViewCallbacks {

    public final String pageUrl;
    public final String sessionUuid;
    public final ThirdPartyTrackerManager manager;

    public TrackerWebViewClient(ThirdPartyTrackerManager manager, String pageUrl, String sessionUuid) {
        this.manager = manager;
        this.pageUrl = pageUrl;
        this.sessionUuid = sessionUuid;
    }

    @Override
    public final void reportReceivedError(WebView webView, int presumeErrorCode, String errorDesc, String failingUrl) {
        super.reportReceivedError(webView, presumeErrorCode, errorDesc, failingUrl);
        ThirdPartyTrackerManager.markFinished(this.manager, this.sessionUuid, this.pageUrl);
    }

    @Override
    public final void reportSslError(WebView webView, SslErrorHandler errorHandler, SslError error) {
        super.reportSslError(webView, errorHandler, error);
        ThirdPartyTrackerManager.markFinished(this.manager, this.sessionUuid, this.pageUrl);
    }

    @Override
    public final void reportPageFinished(WebView webView, String url) {
        super.reportPageFinished(webView, url);

        ThirdPartyTrackerManager manager = this.manager;
        String sessionUuid = this.sessionUuid;
        String pageUrl = this.pageUrl;

        // Holds the manager's monitor, shared with putSessionEntry and markFinished, so page
        // states cannot change while the map is scanned.
        synchronized (manager) {
            // Update state of current page
            Map<String, PageState> pages = manager.sessionPages.get(sessionUuid);
            if (pages != null) {
                PageState state = pages.get(pageUrl);
                if (state != null) {
                    state.state = Constants.STATE_LOADED;

                    // If all loaded, record the load time
                    boolean allLoaded = true;
                    Iterator<Map.Entry<String, PageState>> it = pages.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry<String, PageState> tmp = it.next();
                        if (tmp.getValue().state != Constants.STATE_LOADED) {
                            allLoaded = false;
                            break;
                        }
                    }
                    if (allLoaded) {
                        SessionTimer sessionTimer = manager.sessionTimers.get(sessionUuid);
                        if (sessionTimer != null) {
                            // Rewritten on each finish while all pages are loaded. For example,
                            // startTime 1000 and now 1750 give an elapsed value of 750.
                            sessionTimer.elapsed = manager.clock.now() - sessionTimer.startTime;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean reportRenderProcessGone(WebView webView, RenderProcessGoneDetail detail) {
        // Below API level 26, it returns false without logging or destroying the view.
        if (Build.VERSION.SDK_INT < 26) {
            return false;
        }
        // A null or empty URL is logged as an empty string.
        String url = StringUtil.isNullOrEmpty(webView.getUrl()) ? "" : webView.getUrl();
        this.manager.logger.logWarning("ThirdPartyTrackerHandler",
                new StringBuilder().append("The WebView rendering process was terminated for url: ").append(url).toString());
        WebViewConfigurator.destroy(webView);
        return true;
    }
}
