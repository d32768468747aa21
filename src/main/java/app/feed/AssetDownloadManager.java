/*
 * Queues AR asset downloads and schedules a drain task on the executor while there is room.
 * enqueueAsset skips an asset that is already active or already pending at the requested priority.
 * It requeues an asset pending at the other priority and otherwise adds a new PendingDownload. The
 * entries it creates form the DownloadBatch behind the returned handle. pendingQueue and
 * activeDownloads are shared with the handle and the per-download callback, which both edit them
 * directly.
 */
package app.feed;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;

public final class AssetDownloadManager implements AssetDownloader {
    public final ModelDownloader apiClient;
    public final Runnable drainRunnable;
    public final StoreProvider eventLogger;
    public final Executor executor;
    public final MillisClock cacheHelper;
    /**
     * Keys are the PendingDownload entries being downloaded. It is a Collections.synchronizedMap,
     * so any walk over its keys must hold the map's own lock.
     */
    public final Map activeDownloads;
    /**
     * Ordered by PendingDownloadComparator, starting at capacity 10. A PriorityBlockingQueue grows
     * past that as needed.
     */
    public final BlockingQueue pendingQueue;
    public final Object lock;

    @Override
    public final DownloadHandle enqueueAsset(ARRequestAsset asset, boolean downloadInBackground, DownloadCallback listener) {
        List assets = Collections.singletonList(asset);
        DownloadBatch batch;
        synchronized(this) {
            // Holds only the PendingDownload objects created by this call. A skipped asset adds
            // nothing, so the batch can be empty.
            Set set = new HashSet();

            nextAsset:
            for (ARRequestAsset asset2 : (List<ARRequestAsset>) assets) {
                // A synchronized map locks only single calls, so iterating its key set needs this
                // explicit lock on the map.
                synchronized(this.activeDownloads) {
                    for (PendingDownload download : (Set<PendingDownload>) this.activeDownloads.keySet()) {
                        if (download.asset.equals(asset2)) {
                            // already being downloaded
                            continue nextAsset;
                        }
                    }
                }

                for (PendingDownload pendingDownload : (BlockingQueue<PendingDownload>) this.pendingQueue) {
                    if (pendingDownload.asset.equals(asset2)) {
                        // Example: the asset is pending with inBackground false and this call
                        // passes true. The old entry is removed and the scan goes on, then the
                        // code below queues a fresh entry with the new flag and this call's
                        // listener.
                        if (pendingDownload.inBackground != downloadInBackground) {
                            // queued with the other priority: drop it and queue it again below
                            this.pendingQueue.remove(pendingDownload);
                            continue;
                        }
                        continue nextAsset;
                    }
                }

                PendingDownload built = new PendingDownload(downloadInBackground, asset2, listener);
                this.pendingQueue.add(built);
                set.add(built);
            }

            // The drain task is scheduled only when something is pending and fewer than four
            // downloads are active. With three active it runs; with four it does not.
            if (!this.pendingQueue.isEmpty() && this.activeDownloads.size() != 4) {
                if (!this.pendingQueue.isEmpty() && this.activeDownloads.size() < 4) {
                    this.executor.execute(this.drainRunnable);
                }
            }

            batch = new DownloadBatch(this, set);
        }
        // The handle refers to the requested asset even when the batch is empty, so it can still
        // reprioritise or cancel a matching pending entry.
        return new AssetDownloadHandle(this, batch, asset);
    }

    public AssetDownloadManager(ModelDownloader apiClient, Executor executor, MillisClock cacheHelper, StoreProvider eventLogger) {
        this.lock = new Object();
        this.drainRunnable = new DrainRunnable(this);
        this.apiClient = apiClient;
        this.executor = executor;
        this.cacheHelper = cacheHelper;
        this.eventLogger = eventLogger;
        this.activeDownloads = Collections.synchronizedMap(new SmallMap<>());
        this.pendingQueue = new PriorityBlockingQueue(10, new PendingDownloadComparator(this));
    }
}
