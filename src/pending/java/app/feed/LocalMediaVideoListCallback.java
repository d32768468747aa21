/*
 * Stores the loaded video list in the shared MediaStoreCache as an immutable copy under
 * videosLock. On failure, any error other than cancellation is soft-reported.
 */
package app.feed;

import com.facebook.media.local.LocalMediaStoreManagerImpl;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.CancellationException;

public final class LocalMediaVideoListCallback implements ResultCallback8 {
    public final LocalMediaStoreManagerImpl manager;

    public LocalMediaVideoListCallback(LocalMediaStoreManagerImpl localMediaStoreManagerImpl) {
        this.manager = localMediaStoreManagerImpl;
    }

    @Override
    public final void onSuccess(Object result) {
        List list2 = (List) result;
        MediaStoreCache mediaStoreCache = (MediaStoreCache) ServiceLocator2.get(2, 33436, this.manager.context);
        synchronized (mediaStoreCache.videosLock) {
            // A null result throws NullPointerException inside the lock and leaves the previous
            // videos in place.
            Preconditions.checkNotNull(list2);
            mediaStoreCache.videos = ImmutableList.copyOf(list2);
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        // Cancellation is not reported; other errors go to the soft error reporter and are not
        // rethrown.
        if (!(th instanceof CancellationException)) {
            ((ErrorReporter2) ServiceLocator2.get(6, 41602, this.manager.context)).softReport("LocalMediaStoreManagerImpl", "error while reading videos", th);
        }
    }
}
