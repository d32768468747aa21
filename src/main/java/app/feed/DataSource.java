package app.feed;

/** A named source of comment data; its name keys the cached query results read from it. */
public final class DataSource {
    public final String cacheKey;

    public DataSource(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getCacheKey() {
        return cacheKey;
    }
}
