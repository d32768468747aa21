/*
 * Enumerates two panel states, CLOSED and PHOTO, carrying no data or behavior.
 */
package app.feed;

public enum ComposerPanel {
    CLOSED,
    PHOTO;

    private ComposerPanel() {
    }
}
