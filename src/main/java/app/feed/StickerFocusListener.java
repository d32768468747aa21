/*
 * Single-method listener that is called when the sticker search input gains focus.
 */
package app.feed;

public interface StickerFocusListener {
    void onFocus();
}
