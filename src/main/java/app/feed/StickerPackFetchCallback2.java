/*
 * Receives either a StickerPackFetchResult, which is null for a pack without stickers, or a
 * failure.
 */
package app.feed;

public interface StickerPackFetchCallback2 {
    void onResult(StickerPackFetchResult result);

    void onFailure(Throwable th);
}
