/*
 * WebViewClient that hands each callback to a WebViewCallbacks delegate, either through its report
 * methods or straight to its client. Url overrides are decided only for SecureWebView instances,
 * from the view's A00 result and, if the delegate also implements UrlOverrideListener, its extra
 * check. overrideHandled is raised when an override check starts, dropped again when the load is
 * taken over, and cleared by onPageStarted.
 */
package app.feed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.secure.securewebview.SecureWebView;

/** Forwards all calls to a delegate. */
public final class DelegatingWebViewClient extends WebViewClient {
  public WebViewCallbacks delegate;
  /**
   * True from an override check that let the load proceed until the next onPageStarted on a
   * SecureWebView.
   */
  public boolean overrideHandled;

  public DelegatingWebViewClient(WebViewCallbacks delegate) {
    this.delegate = delegate;
    this.overrideHandled = false;
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, String url) {
    // The url-only callback carries no frame information, so it is treated as a main-frame load.
    return handleUrlOverride(view, url, true);
  }

  @Override
  public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    // Subframe requests take the url-only check; main-frame requests also pass the view's context.
    return handleUrlOverride(view, request.getUrl().toString(), request.isForMainFrame());
  }

  @Override
  public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    return delegate.reportRenderProcessGone(view, detail);
  }

  @Override
  public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse callback) {
    delegate.reportSafeBrowsingHit(view, request, threatType, callback);
  }

  /**
   * Returns {@code true} if the secure web view's uri handler takes the url or the delegate's
   * additional check asks to override the load.
   */
  private boolean handleUrlOverride(WebView webView, String url, boolean isMainFrame) {
    // Plain web views are never overridden here, and the delegate's listener is not consulted.
    if (!(webView instanceof SecureWebView)) {
      return false;
    }
    overrideHandled = true;
    SecureWebView secureWebView = (SecureWebView) webView;
    // Any value other than ComponentTypes.NONE counts as an override.
    Integer componentType =
        isMainFrame
            ? secureWebView.A00.A00(secureWebView.getContext(), url)
            : secureWebView.A00.A01(url);
    boolean comp =
        componentType != ComponentTypes.NONE;
    boolean delegateOverride = false;

    // The delegate's check runs even when comp is already true, so its side effects happen for
    // every url that reaches this point.
    WebViewCallbacks callbacks = delegate;
    if (callbacks instanceof UrlOverrideListener) {
      UrlOverrideListener listener = (UrlOverrideListener) callbacks;
      delegateOverride = listener.doAdditionalShouldOverrideUrlLoading(secureWebView, url);
    }

    // The load is taken over, so no page start is expected for it.
    if (comp || delegateOverride) {
      overrideHandled = false;
    }

    // Returning true stops the WebView from loading the url; false, as when comp and
    // delegateOverride are both false, lets it load.
    return comp || delegateOverride;
  }

  @Override
  public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
    // For other web view types the page start is not forwarded to the delegate at all.
    if (!(webView instanceof SecureWebView)) {
      return;
    }
    SecureWebView secureWebView = (SecureWebView) webView;

    if (overrideHandled) {
      overrideHandled = false;
    }

    // Page start goes straight to the client rather than through a report method, so
    // WebViewCallbacks subclasses cannot intercept it.
    delegate.client.onPageStarted(secureWebView, url, favicon);
  }

  @Override
  public final void onPageFinished(WebView view, String url) {
    // Non-final report methods in WebViewCallbacks, such as this one, let a subclass replace the
    // default forwarding to its client.
    delegate.reportPageFinished(view, url);
  }

  @Override
  public final void onLoadResource(WebView view, String url) {
    delegate.client.onLoadResource(view, url);
  }

  @Override
  public final void onReceivedHttpAuthRequest(
      WebView view, HttpAuthHandler handler, String host, String realm) {
    delegate.client.onReceivedHttpAuthRequest(view, handler, host, realm);
  }

  @Override
  public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
    delegate.client.onFormResubmission(view, dontResend, resend);
  }

  @Override
  public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    delegate.client.doUpdateVisitedHistory(view, url, isReload);
  }

  @Override
  public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    delegate.reportSslError(view, handler, error);
  }

  @Override
  public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
      delegate.reportReceivedError(view, errorCode, description, failingUrl);
  }

  @Override
  public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
      delegate.client.onReceivedLoginRequest(view, realm, account, args);
  }

  @Override
  public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
      delegate.reportResourceError(view, request, error);
  }

  @Override
  public final void onReceivedHttpError(
      WebView view, WebResourceRequest request, WebResourceResponse response) {
      delegate.reportHttpError(view, request, response);
  }

  @Override
  public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
      delegate.client.onReceivedClientCertRequest(view, request);
  }

  @Override
  public final void onScaleChanged(WebView view, float oldScale, float newScale) {
      delegate.client.onScaleChanged(view, oldScale, newScale);
  }

  @Override
  public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
      delegate.client.onUnhandledKeyEvent(view, event);
  }

  @Override
  public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
    // With the plain WebViewClient that WebViewCallbacks creates, this returns the framework's
    // default result.
    return delegate.client.shouldOverrideKeyEvent(view, event);
  }

  @Override
  public final void onPageCommitVisible(WebView view, String url) {
      delegate.reportPageCommitVisible(view, url);
  }

  @Override
  public final WebResourceResponse shouldInterceptRequest(
      WebView view, WebResourceRequest request) {
    // The client's response is returned unchanged; null lets the WebView load the request itself.
    return delegate.client.shouldInterceptRequest(view, request);
  }
}
