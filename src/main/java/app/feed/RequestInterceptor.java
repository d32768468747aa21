package app.feed;

/** A browser plugin that follows the page's navigation and may take over a link the page can't open. */
public interface RequestInterceptor {
    void onLoadStarted(String url, boolean isActivityLaunched, boolean isFirstPage);

    void onUrlChanged(String url);

    /**
     * A link whose scheme the page can't open; errorCode 1 when an app on the device takes it, 0
     * when none does. True: the plugin handled it.
     */
    boolean shouldOverrideUrl(String url, int errorCode, boolean isFirstPage);
}
