package app.feed;

/** A browser plugin that follows the page: made, started, finished, and its WebView gone. */
public interface BrowserLifecycleListener {
    void onPageCreated(BrowserState page);

    /** previousPage is the page that stood in front before, null when this is the only one. */
    void onPageStarted(BrowserState page, BrowserState previousPage);

    void onPageLoadFinished(BrowserState page, long loadTimeMs);

    /** Runs after each finished load, to put the plugin's scripts into the page. */
    void injectWatchAndInstallScript(BrowserState page, String url);

    void onWebViewDetached(BrowserState page);
}
