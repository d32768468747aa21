/*
 * On the subscribe broadcast, cancels the fetcher's pending request and starts a new fetch for the
 * same pack with the fetcher's current callback.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;

public final class StickerPackSubscribeReceiver implements DismissListener {
    public final StickerPackQueryCallback queryCallback;
    public final StickerPackFetcher fetcher;

    public StickerPackSubscribeReceiver(StickerPackQueryCallback queryCallback, StickerPackFetcher fetcher) {
        this.queryCallback = queryCallback;
        this.fetcher = fetcher;
    }

    @Override
    public final void onReceive(Context context, Intent intent, DismissCallback dconnCallback) {
        // Cancelling first keeps the stale request from delivering into the callback that the new
        // fetch reuses.
        if (this.queryCallback.owner.pendingFetch != null) {
            this.queryCallback.owner.pendingFetch.cancel(true);
            this.queryCallback.owner.pendingFetch = null;
        }
        StickerPackFetcher owner = this.queryCallback.owner;
        owner.fetch(this.queryCallback.packId, this.queryCallback.owner.callback);
    }
}
