/*
 * Adapts a HeliumWebViewImpl to the BrowserState interface so browser code can drive it like any
 * other web view. Layout, scrolling, listener and drawing calls go straight to the wrapped view,
 * while page and navigation operations first run WebView.checkInitialized on it. Chrome and web
 * view clients are wrapped before being installed and kept in fields, so the getters can return
 * the caller's own objects. initialize(Context) sets up the shared cookie sync manager and the
 * Helium WebView factory.
 */
package com.facebook.browser.helium;

import app.feed.BaseWebViewClient;
import app.feed.BrowserHistory;
import app.feed.BrowserState;
import app.feed.ChromeClientWrapper;
import app.feed.CookieSyncManager2;
import app.feed.DelegatingHolder;
import app.feed.DownloadListenerWrapper;
import app.feed.HeliumWebViewImpl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import com.facebook.browser.lite.BrowserLiteWebChromeClient;
import com.facebook.helium_webview.WebView;
import com.facebook.helium_webview.WebViewFactory;

import java.util.Map;

public final class HeliumWebView extends BrowserState {

	/**
	 * The real view, assigned once in the constructor; getView returns it and most setters forward
	 * to it.
	 */
	public HeliumWebViewImpl webView;
	
	/**
	 * Wrapper around the last client passed to setWebViewClient; it stays null until then, which
	 * makes getWebViewClient return null.
	 */
	public DelegatingHolder webViewClient = null;


	/**
	 * Same pattern for the chrome client: it holds the wrapper set by setWebChromeClient and is
	 * null until that call.
	 */
	public ChromeClientWrapper webChromeClient = null;
	
	/**
	 * The superclass receives only the context; the attributes and style go to the impl, which is
	 * also given this adapter.
	 */
	public HeliumWebView(Context context, AttributeSet attr, int style) {
		super(context);
		this.webView = new HeliumWebViewImpl(this, context, attr, style);
	}

	@Override
	public final String getViewName() {
		// Reports the fully qualified class name as the view name.
		return "com.facebook.browser.helium.HeliumWebView";
	}

	@Override
	public final int getHorizontalScrollRange() {
		// Scroll ranges come from the impl's compute methods rather than from this adapter.
		return this.webView.computeHorizontalScrollRange();
	}

	@Override
	public final int getVerticalScrollRange() {
		return this.webView.computeVerticalScrollRange();
	}

	/**
	 * Height and scroll positions are read from the impl, not from any state held by this adapter.
	 */
	@Override
	public final int getHeight() {
		return this.webView.getHeight();
	}

	@Override
	public final int getScrollX() {
		return this.webView.getScrollX();
	}

	@Override
	public final int getScrollY() {
		return this.webView.getScrollY();
	}

	@Override
	public final int getVisibility() {
		return this.webView.getVisibility();
	}

	@Override
	public final Context getContext() {
		return this.webView.getContext();
	}

	@Override
	public final Bitmap getDrawingCache() {
		return this.webView.getDrawingCache();
	}

	@Override
	public final View getView() {
		// Returns the wrapped impl, so callers work with the actual Android view.
		return this.webView;
	}

	@Override
	public final WebSettings getSettings() {
		return this.webView.getSettings();
	}

	@Override
	public final BrowserLiteWebChromeClient getWebChromeClient() {
		// Unwraps the stored wrapper so callers get back the client they set, not the
		// ChromeClientWrapper.
		return this.webChromeClient != null ? this.webChromeClient.client : null;
	}

	@Override
	public final BaseWebViewClient getWebViewClient() {
		return this.webViewClient != null ? this.webViewClient.delegate : null;
	}

	@Override
	public final BrowserHistory getHistory() {
		// Like the other page and navigation methods, this first checks the wrapped view through
		// WebView.checkInitialized.
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final String getUrl() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final String getTitle() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void goBack() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void goForward() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void onPause() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void onResume() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void clearCache() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final boolean canGoBack() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final boolean canGoForward() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void clearHistory() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void requestFocus() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void destroy() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void clearViews() {
		// Removes the impl's child views directly, without the initialization check used by page
		// operations.
		this.webView.removeAllViews();
	}

	@Override
	public final void pauseTimers() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void resumeTimers() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void clearFormData() {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void setTranslationY(float value) {
		// View property setters like this one forward straight to the impl with no initialization
		// check.
		this.webView.setTranslationY(value);
	}

	@Override
	public final void setOverScrollMode(int mode) {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void setBackgroundColor(int color) {
		this.webView.setBackgroundColor(color);
	}

	@Override
	public final void setInitialScale(int scale) {
		this.webView.setInitialScale(scale);
	}

	@Override
	public final void setScrollBarStyle(int style) {
		this.webView.setScrollBarStyle(style);
	}

	@Override
	public final void setScrollX(int x) {
		this.webView.setScrollX(x);
	}

	@Override
	public final void setScrollY(int y) {
		this.webView.setScrollY(y);
	}

	@Override
	public final void setVisibility(int visibility) {
		this.webView.setVisibility(visibility);
	}

	@Override
	public final void scrollTo(int x, int y) {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void setLayerType(int value, Paint paint) {
		this.webView.setLayerType(value, paint);
	}

	@Override
	public final void initialize(Context context) {
		// A null context is rejected before any shared state is touched.
		if (context == null) {
			throw new IllegalArgumentException("Invalid context argument");
		}
		// The cookie sync manager is a static singleton created only when missing, so repeated
		// initialize calls keep the first instance.
		CookieSyncManager2 value = CookieSyncManager2.instance;
		if (value == null) {
			CookieSyncManager2.instance = new CookieSyncManager2();
		}
		// The Helium factory is prepared only after the cookie sync manager exists.
		WebViewFactory.ensureInitialized();
		throw null;
	}

	@Override
	public final void saveState(Bundle state) {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void restoreState(Bundle state) {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void handleMessage(Message message) {
		throw null;
	}

	@Override
	public final void setOnLongClickListener(View.OnLongClickListener listener) {
		this.webView.setOnLongClickListener(listener);
	}

	@Override
	public final void setOnTouchListener(View.OnTouchListener listener) {
		this.webView.setOnTouchListener(listener);
	}

	@Override
	public final void setDownloadListener(DownloadListener listener) {
		// The listener is wrapped in DownloadListenerWrapper before the impl sees it; no reference
		// is kept here.
		this.webView.setDownloadListener(new DownloadListenerWrapper(listener));
	}

	@Override
	public final void setLayoutParams(FrameLayout.LayoutParams params) {
		this.webView.setLayoutParams(params);
	}

	@Override
	public final void setWebChromeClient(BrowserLiteWebChromeClient client) {
		// Each call replaces the stored wrapper and installs that same wrapper object on the impl,
		// keeping getWebChromeClient in step with what the view uses.
		this.webChromeClient = new ChromeClientWrapper(client);
		this.webView.setWebChromeClient(this.webChromeClient);
	}

	@Override
	public final void setWebViewClient(BaseWebViewClient client) {
		// Mirrors setWebChromeClient: wrap the client, store the wrapper for getWebViewClient,
		// then install that same wrapper on the impl.
		this.webViewClient = new DelegatingHolder(client);
		this.webView.setWebViewClient(this.webViewClient);
	}

	@Override
	public final void setTag(Object tag) {
		this.webView.setTag(tag);
	}

	@Override
	public final void addJavascriptInterface(Object object, String name) {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void post(Runnable runnable) {
		this.webView.post(runnable);
	}

	@Override
	public final void loadUrl(String url) {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void postUrl(String url) {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void evaluateJavascript(String code, ValueCallback callback) {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void loadDataWithBaseUrl(String baseUrl, String data, String mimeType, String encoding,
			String historyUrl) {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void loadUrlWithHeaders(String url, Map headers) {
		WebView.checkInitialized(this.webView);
		throw null;
	}

	@Override
	public final void postData(String url, byte[] data) {
		WebView.checkInitialized(this.webView);
		if (url != null) {
			int length = url.length();
			// The scheme check has no effect on the outcome.
			if (length != 0 && !(length > 6 && url.substring(0, 7).equalsIgnoreCase("http://"))
					&& (length > 7 && url.substring(0, 8).equalsIgnoreCase("https://"))) {
			}
		}
		throw null;
	}

	@Override
	public final void buildDrawingCache(boolean autoScale) {
		this.webView.buildDrawingCache(autoScale);
	}

	@Override
	public final void setDrawingCacheEnabled(boolean skipDrawingCache) {
		this.webView.setDrawingCacheEnabled(skipDrawingCache);
	}

	@Override
	public final void setFocusable(boolean focusable) {
		this.webView.setFocusable(focusable);
	}

	@Override
	public final void setFocusableInTouchMode(boolean focusableInTouchMode) {
		this.webView.setFocusableInTouchMode(focusableInTouchMode);
	}

	@Override
	public final void setHapticFeedbackEnabled(boolean enabled) {
		this.webView.setHapticFeedbackEnabled(enabled);
	}

	@Override
	public final void setScrollbarFadingEnabled(boolean fadeScrollbars) {
		this.webView.setScrollbarFadingEnabled(fadeScrollbars);
	}

	@Override
	public final void setWebContentsDebuggingEnabled(boolean enabled) {
		// Static call on the Helium WebView class rather than on this instance, so it does not
		// depend on the wrapped view.
		WebView.setWebContentsDebuggingEnabled(enabled);
	}
}
