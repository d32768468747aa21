/*
 * Holds a key, a timestamp, a source and a details string in final fields, each stored exactly as
 * passed.
 */
package app.feed;

public final class ResourceRecord {

    public final String key;

    public final long timestamp;

    public final String source;

    public final String details;

    public ResourceRecord(String key, long timestamp, String source, String details) {
        this.key = key;
        this.timestamp = timestamp;
        this.source = source;
        this.details = details;
    }
}
