/*
 * WebViewClient that sits between a ListeningWebView and an optional client supplied by callers.
 * Page-finished, load-error and SSL-error callbacks go first to each listener in the owner's list,
 * then to the delegate; every other callback is only forwarded. Methods that return a value fall
 * back to the base WebViewClient when there is no delegate, while void callbacks then do nothing.
 */
package app.feed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.List;

public final class WebViewClientWrapper extends WebViewClient {
    public final ListeningWebView owner;
    /**
     * May be null: ListeningWebView installs a wrapper with no delegate in its constructor, and
     * setWebViewClient passes the caller's client as given.
     */
    public final WebViewClient delegate;

    public WebViewClientWrapper(ListeningWebView owner, WebViewClient delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean reload) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.doUpdateVisitedHistory(view, url, reload);
        }
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        // With no delegate, neither message is sent from here.
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onFormResubmission(view, dontResend, resend);
        }
    }

    @Override
    public final void onLoadResource(WebView view, String url) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onLoadResource(view, url);
        }
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // Listeners run before the delegate and in list order. The copy-on-write list is iterated
        // as a snapshot, so a listener added during this loop is not called until the next event.
        for (WebViewEventListener listener : (List<WebViewEventListener>) this.owner.listeners) {
            listener.onPageFinished(view, url);
        }
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onPageFinished(view, url);
        }
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public final void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onReceivedClientCertRequest(view, request);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Same order as onPageFinished: each listener first, then the delegate.
        for (WebViewEventListener listener : (List<WebViewEventListener>) this.owner.listeners) {
            listener.onReceivedError(view, errorCode, description, failingUrl);
        }
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public final void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        // With no delegate, the auth handler is neither used nor cancelled here.
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onReceivedHttpAuthRequest(view, handler, host, realm);
        }
    }

    @Override
    public final void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The same handler reaches every listener and then the delegate. With no delegate,
        // proceeding or cancelling it is left to the listeners.
        for (WebViewEventListener listener : (List<WebViewEventListener>) this.owner.listeners) {
            listener.onReceivedSslError(view, handler, error);
        }
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onReceivedSslError(view, handler, error);
        }
    }

    @Override
    public final void onScaleChanged(WebView view, float oldScale, float newScale) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onScaleChanged(view, oldScale, newScale);
        }
    }

    @Override
    public final void onTooManyRedirects(WebView view, Message cancelMsg, Message continueMsg) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onTooManyRedirects(view, cancelMsg, continueMsg);
        }
    }

    @Override
    public final void onUnhandledKeyEvent(WebView view, KeyEvent event) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient != null) {
            webViewClient.onUnhandledKeyEvent(view, event);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            // Without a delegate the base class answers; its default is null, so the WebView loads
            // the resource itself.
            return super.shouldInterceptRequest(view, request);
        }
        return webViewClient.shouldInterceptRequest(view, request);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return super.shouldInterceptRequest(view, url);
        }
        return webViewClient.shouldInterceptRequest(view, url);
    }

    @Override
    public final boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        WebViewClient webViewClient = this.delegate;
        if (webViewClient == null) {
            return super.shouldOverrideKeyEvent(view, event);
        }
        return webViewClient.shouldOverrideKeyEvent(view, event);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        WebViewClient webViewClient = this.delegate;
        // With no delegate the base class decides; its default of false lets the WebView load the
        // URL itself.
        if (webViewClient == null) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        return webViewClient.shouldOverrideUrlLoading(view, url);
    }
}
