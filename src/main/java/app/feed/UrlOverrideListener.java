package app.feed;

import android.webkit.WebView;

/**
 * Lets a delegate take over a url load that the secure web view's own handler did not take.
 */
public interface UrlOverrideListener {

    /**
     * Called when a web view is about to load a url.
     *
     * @param webView the web view that is about to load the url.
     * @param url the url that is about to be loaded.
     * @return true to take over the load, false to let the web view load the url.
     */
    boolean doAdditionalShouldOverrideUrlLoading(WebView webView, String url);
}
