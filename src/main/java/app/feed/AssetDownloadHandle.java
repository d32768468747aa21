/*
 * Lets a caller that enqueued an asset change its queue priority or withdraw it. Both methods find
 * the manager's pending entries whose asset id matches and edit the shared pending queue directly,
 * so entries that are no longer pending are not reached.
 */
package app.feed;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.util.Iterator;

public final class AssetDownloadHandle implements DownloadHandle {
    public final AssetDownloadManager manager;
    public final DownloadBatch batch;
    public final ARRequestAsset asset;

    public AssetDownloadHandle(AssetDownloadManager manager, DownloadBatch batch, ARRequestAsset asset) {
        this.manager = manager;
        this.batch = batch;
        this.asset = asset;
    }

    @Override
    public final void setPriority(boolean background) {
        // Each match is removed, flagged, and added back because a priority queue places an
        // element only when it is inserted. Changing inBackground in place would leave the entry
        // in its old position. The PriorityBlockingQueue iterator walks a copy, so the removals do
        // not disturb the loop.
        DownloadBatch mgr = this.batch;
        String id = this.asset.A00();
        Iterator i = mgr.manager.pendingQueue.iterator();
        while(i.hasNext()) {
            PendingDownload next = (PendingDownload)i.next();
            if (next.asset.A00().equals(id)) {
                mgr.manager.pendingQueue.remove(next);
                next.inBackground = background;
                mgr.manager.pendingQueue.add(next);
            }
        }
    }

    @Override
    public final boolean cancel() {
        // Only the first pending entry with a matching id is removed. The result is true when that
        // entry left the queue and false when no pending entry matched.
        DownloadBatch mgr = this.batch;
        String id = this.asset.A00();

        PendingDownload download;
        for(Iterator iterator = mgr.manager.pendingQueue.iterator(); iterator.hasNext(); ) {
            download = (PendingDownload)iterator.next();
            if (download.asset.A00().equals(id)) {
                mgr.manager.pendingQueue.remove(download);
                return true;
            }
        }

        return false;
    }
}
