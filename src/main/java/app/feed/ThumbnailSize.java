/*
 * Two thumbnail size choices, SMALL and DEFAULT, carrying no data.
 */
package app.feed;

public enum ThumbnailSize {
    SMALL,
    DEFAULT;

    ThumbnailSize() {
    }
}
