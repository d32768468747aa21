/*
 * Adapts platform WebView callbacks onto a BaseWebViewClient delegate: each forwarded call swaps
 * the WebView for the BrowserState its HeliumViewHost holds, and platform overloads sharing a name
 * go to separately named delegate methods. HTTP auth and SSL handlers are wrapped before they
 * reach the delegate. Some callbacks are settled here without the delegate: client certificate
 * requests are cancelled, form resubmission is declined, key events are never overridden, and
 * resource loads, login requests and scale changes are ignored.
 */
package app.feed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class BrowserWebViewClient extends WebViewClient {
    public BaseWebViewClient delegate;

    /**
     * Every WebView passed in must also be a HeliumViewHost whose view state is a BrowserState, or
     * the casts throw ClassCastException.
     */
    public static BrowserState getBrowserState(WebView webView) {
        return (BrowserState) ((HeliumViewHost) webView).getViewState();
    }

    public BrowserWebViewClient(BaseWebViewClient baseWebViewClient) {
        this.delegate = baseWebViewClient;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // The request-object overload goes to shouldInterceptRequest and the string overload to
        // shouldInterceptUrlRequest, so the delegate can tell which platform form fired.
        return this.delegate.shouldInterceptRequest(getBrowserState(webView), webResourceRequest);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, String str) {
        return this.delegate.shouldInterceptUrlRequest(getBrowserState(webView), str);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        return this.delegate.shouldOverrideUrlLoading(getBrowserState(webView), str);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        return this.delegate.shouldOverrideRequestLoading(getBrowserState(webView), webResourceRequest);
    }

    @Override
    public final void onPageCommitVisible(WebView webView, String str) {
        this.delegate.onPageCommitVisible(getBrowserState(webView), str);
    }

    @Override
    public final void doUpdateVisitedHistory(WebView webView, String str, boolean z) {
        this.delegate.doUpdateVisitedHistory(getBrowserState(webView), str, z);
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        this.delegate.onPageFinished(getBrowserState(webView), str);
    }

    @Override
    public final void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        this.delegate.onPageStarted(getBrowserState(webView), str, bitmap);
    }

    @Override
    public final void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
        // Cancelling answers the request without a certificate, so the page continues or fails
        // without client authentication.
        clientCertRequest.cancel();
    }

    @Override
    public final void onReceivedError(WebView webView, int i, String str, String str2) {
        this.delegate.onReceivedError(getBrowserState(webView), i, str, str2);
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        this.delegate.onReceivedResourceError(getBrowserState(webView), webResourceRequest, webResourceError);
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView webView, HttpAuthHandler httpAuthHandler, String str, String str2) {
        // The platform handler is wrapped in HttpAuthHandler2, so the delegate works with that
        // type instead of android.webkit's; the SSL callback below is wrapped the same way.
        this.delegate.onReceivedHttpAuthRequest(getBrowserState(webView), new HttpAuthHandler2(httpAuthHandler), str, str2);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        this.delegate.onReceivedSslError(getBrowserState(webView), new SslErrorHandler2(sslErrorHandler), sslError);
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // The delegate's boolean is passed back to WebView as the answer to whether the lost
        // render process was handled.
        return this.delegate.onRenderProcessGone(getBrowserState(webView), renderProcessGoneDetail);
    }

    @Override
    public final void onFormResubmission(WebView webView, Message message, Message message2) {
        // In the platform signature the first Message is the don't-resend reply, so sending it
        // declines to post the form data again; the resend message is left unsent.
        message.sendToTarget();
    }

    @Override
    public final void onLoadResource(WebView webView, String str) {
    }

    @Override
    public final void onReceivedLoginRequest(WebView webView, String str, String str2, String str3) {
    }

    @Override
    public final void onScaleChanged(WebView webView, float f, float f2) {
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView webView, KeyEvent keyEvent) {
        // Returning false leaves every key event to WebView's own handling.
        return false;
    }
}
