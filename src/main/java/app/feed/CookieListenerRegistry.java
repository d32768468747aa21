package app.feed;

/** Who hears of the browser's cookie changes (binding 17165): the prefetcher, once it is ready. */
public final class CookieListenerRegistry {
    public volatile PrefetchCookieListener listener;
}
