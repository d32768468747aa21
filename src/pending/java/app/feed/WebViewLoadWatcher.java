/*
 * Reports the end of a web view load to the holder's load listener, passing its key and tag, on
 * success, on a load error or on an SSL failure. Each time it then removes itself from the
 * holder's listener list, which requires the holder to be a ListeningWebView.
 */
package app.feed;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public final class WebViewLoadWatcher implements WebViewEventListener {
    public final WebViewHolder holder;

    public WebViewLoadWatcher(WebViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onPageLoaded(WebView webView, String url) {
        this.holder.loadListener.onLoadFinished(this.holder.loadKey, this.holder.loadTag);
        ((ListeningWebView) this.holder).listeners.remove(this);
        // Only a successful page load sets loaded; an error or an SSL failure reports the load as
        // finished and leaves the flag as it was.
        this.holder.loaded = true;
    }

    @Override
    public final void onLoadError(WebView webView, int errorCode, String description, String failingUrl) {
        this.holder.loadListener.onLoadFinished(this.holder.loadKey, this.holder.loadTag);
        ((ListeningWebView) this.holder).listeners.remove(this);
    }

    @Override
    public final void onSslFailure(WebView webView, SslErrorHandler handler, SslError error) {
        this.holder.loadListener.onLoadFinished(this.holder.loadKey, this.holder.loadTag);
        ((ListeningWebView) this.holder).listeners.remove(this);
    }
}
