/*
 * Cancels one ad prefetch. AdRequestCallback sets result to a video element or sets pendingFetch
 * to a photo future. cancel undoes whichever was set: it evicts the element's two video URIs from
 * the photo prefetcher and releases the future.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape;

public final class AdPrefetchHandle implements Disposable {
    public final AdPrefetchManager manager;
    public Object result;
    public PrefetchFuture pendingFetch;

    public AdPrefetchHandle(AdPrefetchManager manager) {
        this.manager = manager;
    }

    @Override
    public final void cancel() {
        // Only the video path in AdRequestCallback sets result, so for a photo-only prefetch this
        // eviction step is skipped.
        Object result = this.result;
        if (result != null) {
            PhotoPrefetcher photoPrefetcher = (PhotoPrefetcher) ServiceLocator2.getService(1, 25841, manager.injectionProvider);
            String primaryUri = GSTModelShape.getPrimaryVideoUri((ModelValue) GSTModelShape.getVideo((ModelValue) result));
            String secondaryUri = GSTModelShape.getSecondaryVideoUri((ModelValue) GSTModelShape.getVideo((ModelValue) result));
            photoPrefetcher.evict(primaryUri);
            photoPrefetcher.evict(secondaryUri);
        }
        PrefetchFuture future = pendingFetch;
        if (future != null) {
            future.release();
        }
    }
}
