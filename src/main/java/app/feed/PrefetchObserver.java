package app.feed;

/** Told when a page is prefetched (state 1: already cached, 2: served to the browser). */
public interface PrefetchObserver {
    void onPrefetch(String normalizedUrl, int state);

    static void notifyPrefetch(PrefetchObserver observer, String normalizedUrl, int state) {
        observer.onPrefetch(normalizedUrl, state);
    }
}
