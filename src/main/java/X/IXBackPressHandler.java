package X;

import android.webkit.WebView;

/**
 * Back in an Instant Experience: the page goes back while it has history; on its first page the
 * experience closes through the activity's listener.
 */
public final class IXBackPressHandler {
    public final IXFragment fragment;

    public IXBackPressHandler(IXFragment fragment) {
        this.fragment = fragment;
    }

    public void handleBack() {
        WebView webView = this.fragment.webView;
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (this.fragment.listener != null) {
            this.fragment.listener.onExperienceClosed();
        }
    }
}
