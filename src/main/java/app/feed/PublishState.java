/*
 * Publish progress values; the composer places its bottom sheet differently for PUBLISHING and
 * PUBLISHED.
 */
package app.feed;

public enum PublishState {
    NONE,
    PUBLISHING,
    PUBLISHED,
    ERROR;

    private PublishState() {
    }
}
