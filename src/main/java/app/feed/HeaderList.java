/*
 * Holds header name/value pairs in the array passed in, uncopied.
 */
package app.feed;

public final class HeaderList {
    public final HeaderPair[] entries;

    public HeaderList(HeaderPair[] headers) {
        entries = headers;
    }
}
