package app.feed;

/** The headers of a prefetched page that the browser needs to show it: when it was fetched, its type and encoding. */
public final class ResponseHeaders {
    public long timestamp;
    public String contentType;
    public String encoding;

    /** The stored form: "timestamp_<<<>>>_contentType_<<<>>>_encoding", empty values as "_EMPTY_PLACEHOLDER_". */
    public String serialize() {
        return timestamp + "_<<<>>>_" + orPlaceholder(contentType) + "_<<<>>>_" + orPlaceholder(encoding);
    }

    private static String orPlaceholder(String value) {
        return value == null || value.isEmpty() ? "_EMPTY_PLACEHOLDER_" : value;
    }
}
