package app.feed;

/**
 * Where the currency screen's data comes from: the currencies FB Pay supports (loaded once and
 * kept in cache) and the change of the user's currency.
 */
public final class CurrencyRepository {
    public final ThreadsCache threadsCache;
    public LiveEvent cache;

    public CurrencyRepository(ThreadsCache threadsCache) {
        this.threadsCache = threadsCache;
    }
}
