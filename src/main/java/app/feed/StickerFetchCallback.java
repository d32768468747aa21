/*
 * Callback that receives either the fetched object or the failure that stopped the fetch.
 */
package app.feed;

public interface StickerFetchCallback {
    void onFailure(Throwable th);

    void onResult(Object obj);
}
