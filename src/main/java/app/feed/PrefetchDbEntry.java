package app.feed;

/** A prefetched page recorded in the database, headers parsed. */
public final class PrefetchDbEntry {
    public final String key;
    public final String url;
    public final ResponseHeaders headers;
    public final int priority;

    public PrefetchDbEntry(String key, String url, ResponseHeaders headers, int priority) {
        this.key = key;
        this.url = url;
        this.headers = headers;
        this.priority = priority;
    }
}
