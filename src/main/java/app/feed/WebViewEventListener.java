/*
 * The callbacks WebViewClientWrapper passes to each registered listener, before its delegate
 * client, for page-finished, load-error and SSL-error events.
 */
package app.feed;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

public interface WebViewEventListener {
    void onPageFinished(WebView webView, String url);

    void onReceivedError(WebView webView, int errorCode, String description, String failingUrl);

    void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError);
}
