/*
 * Pairs the manager with the PendingDownload entries that one enqueueAsset call newly queued.
 */
package app.feed;

import java.util.Set;

public final class DownloadBatch {
    public Set requests;
    public final AssetDownloadManager manager;

    public DownloadBatch(AssetDownloadManager manager, Set requests) {
        this.manager = manager;
        this.requests = requests;
    }
}
