package app.feed;

/** Makes the LiveEvent of a loader's query, which its repository keeps for later searches. */
public final class CachedQueryBuilder {
    public final ThreadsCache threadsCache;
    public final CurrencyLoader loader;

    public CachedQueryBuilder(ThreadsCache threadsCache, CurrencyLoader loader) {
        this.threadsCache = threadsCache;
        this.loader = loader;
    }

    public LiveEvent build() {
        return threadsCache.fetch(loader.request(), loader);
    }
}
