/*
 * Listener for search box events: a cleared query, a dismissal, and each new query string.
 */
package app.feed;

public interface StickerSearchEvents {
    void onClear();

    void onDismiss();

    void onQuery(String str);
}
