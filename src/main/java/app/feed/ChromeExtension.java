package app.feed;

/** A browser plugin that may put its own chrome over the page in place of the browser's default one. */
public interface ChromeExtension {
    /** True when the plugin showed its chrome; chromeName is the chrome the browser would show. */
    boolean switchToWatchAndBrowseChrome(String chromeName);
}
