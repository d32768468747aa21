package app.feed;

/** Hears of the browser's cookie changes for the prefetcher (registered in CookieListenerRegistry). */
public final class PrefetchCookieListener {
    public final BrowserPrefetcher prefetcher;

    public PrefetchCookieListener(BrowserPrefetcher prefetcher) {
        this.prefetcher = prefetcher;
    }
}
