package app.feed;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * The in-app browser's page as its plugins see it: the WebView that shows it, with the calls the
 * plugins make on it (load, scripts, layout, pause).
 */
public class BrowserState {
    public final WebView webView;
    private boolean paused;

    public BrowserState(WebView webView) {
        this.webView = webView;
    }

    public Context getContext() {
        return this.webView.getContext();
    }

    public WebView getWebView() {
        return this.webView;
    }

    public String getCurrentUrl() {
        return this.webView.getUrl();
    }

    public void loadUrl(String url) {
        if (this.paused) {
            this.paused = false;
            this.webView.onResume();
            this.webView.resumeTimers();
        }
        this.webView.loadUrl(url);
    }

    /** Stops the page's timers and media while it is out of sight; a later load resumes it. */
    public void pause() {
        this.webView.onPause();
        this.webView.pauseTimers();
        this.paused = true;
    }

    /** Moves the page down by the offset from the top of its holder (0: at the top). */
    public void setTopOffset(float offset) {
        this.webView.setTranslationY(offset);
    }

    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this.webView.setLayoutParams(layoutParams);
    }

    public void addJavascriptInterface(Object bridge, String name) {
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.addJavascriptInterface(bridge, name);
    }
}
