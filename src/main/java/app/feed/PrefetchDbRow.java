package app.feed;

/** A row of the prefetch database as read, headers still in their stored form. */
public final class PrefetchDbRow {
    public final String key;
    public final String url;
    public final String rawHeaders;
    public final int priority;

    public PrefetchDbRow(String key, String url, String rawHeaders, int priority) {
        this.key = key;
        this.url = url;
        this.rawHeaders = rawHeaders;
        this.priority = priority;
    }
}
