/*
 * Declares an abstract browser view surface: size and scroll queries, page loading, history
 * navigation, lifecycle and timer control, view styling, JavaScript bridging and client
 * registration. No behaviour is defined here; every method is left to a subclass. Signatures use
 * the app's own types where they exist, so history comes back as a BrowserHistory and the page
 * client is a BaseWebViewClient, while other parameters reuse android.view and android.webkit
 * types.
 */
package app.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.facebook.browser.lite.BrowserLiteWebChromeClient;

import java.util.Map;

public abstract class BrowserViewAccessor {
    public abstract int getContentHeight();

    public abstract int getHeight();

    public abstract int getProgress();

    public abstract int getScrollX();

    public abstract int getScrollY();

    public abstract int getWidth();

    public abstract Context getContext();

    public abstract Bitmap getFavicon();

    public abstract View getView();

    public abstract WebSettings getSettings();

    public abstract BrowserLiteWebChromeClient getWebChromeClient();

    /**
     * Paired with setWebViewClient; BrowserWebViewClient shows the BaseWebViewClient contract,
     * whose callbacks receive a BrowserState in place of a WebView.
     */
    public abstract BaseWebViewClient getWebViewClient();

    /**
     * Yields the app's BrowserHistory snapshot; its getEntry and getCurrentEntry return null for
     * an empty list or an out-of-range index instead of throwing.
     */
    public abstract BrowserHistory copyBackForwardList();

    public abstract String getOriginalUrl();

    public abstract String getTitle();

    public abstract String getUrl();

    public abstract void clearCache();

    public abstract void clearHistory();

    public abstract void destroy();

    public abstract void goBack();

    public abstract void goForward();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void pauseTimers();

    public abstract void reload();

    public abstract void requestFocus();

    public abstract void resumeTimers();

    public abstract void stopLoading();

    public abstract void setAlpha(float alpha);

    public abstract void setBackgroundColor(int color);

    public abstract void setImportantForAccessibility(int mode);

    public abstract void setInitialScale(int scale);

    public abstract void setMinimumHeight(int height);

    public abstract void setOverScrollMode(int mode);

    public abstract void setScrollBarStyle(int style);

    public abstract void setVisibility(int visibility);

    public abstract void scrollTo(int x, int y);

    public abstract void setLayerType(int layerType, Paint paint);

    public abstract void initialize(Context context);

    public abstract void restoreState(Bundle state);

    public abstract void saveState(Bundle state);

    public abstract void requestFocusNodeHref(Message message);

    public abstract void setOnLongClickListener(View.OnLongClickListener listener);

    public abstract void setOnTouchListener(View.OnTouchListener listener);

    public abstract void setDownloadListener(DownloadListener listener);

    public abstract void setLayoutParams(FrameLayout.LayoutParams layoutParams);

    /**
     * Takes the app's BrowserLiteWebChromeClient, matching getWebChromeClient, rather than the
     * platform chrome client type.
     */
    public abstract void setWebChromeClient(BrowserLiteWebChromeClient client);

    public abstract void setWebViewClient(BaseWebViewClient client);

    public abstract void setTag(Object tag);

    public abstract void addJavascriptInterface(Object object, String name);

    public abstract void post(Runnable runnable);

    public abstract void loadUrl(String url);

    public abstract void removeJavascriptInterface(String name);

    /**
     * The callback is a raw ValueCallback, so this declaration does not fix the type of result
     * delivered to it.
     */
    public abstract void evaluateJavascript(String script, ValueCallback callback);

    public abstract void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    /**
     * Headers arrive as a raw Map, so key and value types are not checked at compile time.
     */
    public abstract void loadUrlWithHeaders(String url, Map headers);

    public abstract void postUrl(String url, byte[] postData);

    public abstract void setFocusable(boolean enabled);

    public abstract void setFocusableInTouchMode(boolean enabled);

    public abstract void setHorizontalScrollBarEnabled(boolean enabled);

    public abstract void setNetworkAvailable(boolean enabled);

    public abstract void setScrollbarFadingEnabled(boolean enabled);

    public abstract void setVerticalScrollBarEnabled(boolean enabled);

    public abstract void setWebContentsDebuggingEnabled(boolean enabled);

    public abstract boolean canGoBack();

    public abstract boolean canGoForward();

    public abstract void addJavascriptBridge(Object object, String name);

    public abstract void setLongClickable(boolean enabled);
}
