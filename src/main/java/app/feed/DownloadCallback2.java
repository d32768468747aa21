/*
 * Relays one PendingDownload's progress and completion to its callback, and removes the entry from
 * the manager's active downloads when it completes.
 */
package app.feed;

import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

import java.io.File;

public final class DownloadCallback2 implements AssetDownloadListener {
    public final PendingDownload download;
    public final AssetDownloadManager manager;

    public DownloadCallback2(AssetDownloadManager manager, PendingDownload download, CancelCheck cancelCheck) {
        this.manager = manager;
        this.download = download;
        this.cancelCheck = cancelCheck;
    }

    @Override
    public final void onDownloadProgress(ARRequestAsset asset, long l, long l2) {
        // Final progress, where both values are equal, is always forwarded. Intermediate values
        // pass only when cancelCheck.check() returns true, so (40, 100) may be dropped but (100,
        // 100) never is.
        if (l == l2) {
            this.download.callback.onProgress(l, l2);
        } else if (this.cancelCheck.check()) {
            this.download.callback.onProgress(l, l2);
        }

    }

    public final CancelCheck cancelCheck;

    @Override
    public final void onDownloadComplete(ARRequestAsset asset, File file, AssetDownloadException exception) {
        // A completion for an entry missing from activeDownloads is logged and not delivered.
        // Otherwise the callback runs before the removal, so the entry still counts as active
        // during the callback.
        if (!this.manager.activeDownloads.containsKey(this.download)) {
            Logger2.error("AssetDownloadManagerV2", "download is not appeared in the currentDownload list");
        } else {
            this.download.callback.onComplete(asset, file, exception);
            this.manager.activeDownloads.remove(this.download);
        }
    }
}
