/*
 * Holds a media query's arguments in final fields that the constructor sets once, so a later call
 * runs the query with exactly those values.
 */
package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/**
 * MediaLoader's media query off the dispatch thread: runs MediaLoader.queryMedia, which hands the
 * cursor to the listener itself, and gives back a future that is done once it has.
 */
public final class MediaStoreQueryTask implements Callable<ListenableFuture<Void>> {
    public final MediaLoader loader;
    public final ImmutableList filterIds;
    public final MediaFilter filterType;
    public final String bucketId;
    public final int limit;
    public final boolean byID;
    public final boolean showCameraEntry;
    public final MediaStoreLoadListener listener;
    public final boolean forceCameraEntry;
    public final ImmutableList bucketIds;
    public final String bucket;

    public MediaStoreQueryTask(MediaLoader loader, ImmutableList filterIds, MediaFilter filterType, String bucketId, int limit,
            boolean byID, boolean showCameraEntry, MediaStoreLoadListener listener, boolean forceCameraEntry,
            ImmutableList bucketIds, String bucket) {
        this.loader = loader;
        this.filterIds = filterIds;
        this.filterType = filterType;
        this.bucketId = bucketId;
        this.limit = limit;
        this.byID = byID;
        this.showCameraEntry = showCameraEntry;
        this.listener = listener;
        this.forceCameraEntry = forceCameraEntry;
        this.bucketIds = bucketIds;
        this.bucket = bucket;
    }

    @Override
    public ListenableFuture<Void> call() {
        // The fields go to the static queryMedia in constructor order, with the loader first. An
        // exception thrown here leaves call instead of being stored in the returned future.
        MediaLoader.queryMedia(loader, filterIds, filterType, bucketId, limit, byID, showCameraEntry, listener,
                forceCameraEntry, bucketIds, bucket);
        // Futures.immediateFuture(null) is already complete when returned, so a callback added to
        // it runs at once and gets null.
        return Futures.immediateFuture(null);
    }
}
