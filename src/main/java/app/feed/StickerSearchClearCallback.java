/*
 * Notified after the sticker search box has been cleared by its clear button.
 */
package app.feed;

public interface StickerSearchClearCallback {
    void onClear();
}
