/*
 * Completion callback for a photo prefetch future. It releases the future, and on success it
 * decrements the shared PendingCounter and tells every listener the photo attachment finished.
 */
package app.feed;

import java.util.Set;

public final class PhotoPrefetchListener implements PrefetchCallback {
    public final PendingCounter counter;
    public final PrefetchListeners listenerRegistry;
    /**
     * AdRequestCallback passes the image URI here, so listeners receive that URI as the key.
     */
    public final String cacheKey;

    public PhotoPrefetchListener(String cacheKey, PrefetchListeners listenerRegistry, PendingCounter counter) {
        this.listenerRegistry = listenerRegistry;
        this.cacheKey = cacheKey;
        this.counter = counter;
    }

    @Override
    public final void onPending(PrefetchFuture future) {
        if (future != null) {
            future.release();
        }
    }

    @Override
    public final void onSuccess(PrefetchFuture future) {
        if (future != null) {
            future.release();
        }

        // Counting and notifying happen only when a registry is present and the future is null or
        // finished; a null cacheKey skips both.
        if (listenerRegistry != null && (future == null || future.isDone())) {
            PrefetchListeners listeners = listenerRegistry;
            String key = cacheKey;
            PendingCounter pending = counter;

            if (key != null) {
                synchronized (pending) {
                    --pending.count;
                }

                for (AdHideStore store : (Set<AdHideStore>) listeners.listeners) {
                    AdHideStore.onPrefetchDone(store, key, "ATTACHMENT_PHOTO", 1);
                }
            }
        }
    }

    @Override
    public final void onProgress(PrefetchFuture future) {
    }

    @Override
    public final void onIntermediate(PrefetchFuture future) {
    }
}
