package app.feed;

import android.net.http.SslError;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Class which defines a series of methods which can be called on as a series of callbacks */
public class WebViewCallbacks {

    /** Client the callbacks are forwarded to */
    public final WebViewClient client;

    /** Chain of interceptors */
    public InterceptorChain interceptorChain;

    /** Creates callbacks backed by a plain {@link WebViewClient} */
    public WebViewCallbacks() {
        final InterceptorChainBuilder builder = new InterceptorChainBuilder();
        // Every instance starts with DefaultInterceptor as its only interceptor and with no
        // observers.
        builder.interceptors.add(DefaultInterceptor.INSTANCE);
        this.interceptorChain = builder.build();
        // A bare WebViewClient, so forwarded calls get the platform's default handling.
        this.client = new WebViewClient();
    }

    /** @see WebViewClient#onReceivedError(WebView, int, String, String) */
    public void reportReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        client.onReceivedError(view, errorCode, description, failingUrl);

    }

    /** @see WebViewClient#onReceivedSslError(WebView, SslErrorHandler, SslError) */
    public void reportSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default handling cancels the load on an SSL error.
        client.onReceivedSslError(view, handler, error);

    }

    /** @see WebViewClient#onSafeBrowsingHit(WebView, WebResourceRequest, int, SafeBrowsingResponse) */
    public final void reportSafeBrowsingHit(
            final WebView view, final WebResourceRequest request, final int threatType, SafeBrowsingResponse callback) {
        // Final, like the HTTP error and commit-visible reports, so subclasses cannot change these
        // three.
        client.onSafeBrowsingHit(view, request, threatType, callback);

    }

    /** @see WebViewClient#onReceivedError(WebView, WebResourceRequest, WebResourceError) */
    public void reportResourceError(
            WebView view, WebResourceRequest request, WebResourceError error) {
        client.onReceivedError(view, request, error);
    }

    /** @see WebViewClient#onReceivedHttpError(WebView, WebResourceRequest, WebResourceResponse) */
    public final void reportHttpError(
            WebView view, WebResourceRequest request, WebResourceResponse response) {
        client.onReceivedHttpError(view, request, response);
    }

    /**
     * @see WebViewClient#onPageFinished(WebView, String)
     */
    public void reportPageFinished(WebView view, String url) {
        client.onPageFinished(view, url);
    }

    /** @see WebViewClient#onPageCommitVisible(WebView, String) */
    public final void reportPageCommitVisible(final WebView view, final String url) {
        client.onPageCommitVisible(view, url);
    }

    /** @see WebViewClient#onRenderProcessGone(WebView, RenderProcessGoneDetail) */
    public boolean reportRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        // The platform default returns false, which lets the system end the app process after the
        // renderer dies. An override should return true only once the dead WebView is dropped.
        return client.onRenderProcessGone(view, detail);
    }
}
