package app.feed;

/** Starts the download of the first queued AR asset, if any, as one of the manager's active ones. */
public final class DrainRunnable implements Runnable {
    public final AssetDownloadManager manager;

    public DrainRunnable(AssetDownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        PendingDownload download = (PendingDownload) manager.pendingQueue.poll();
        if (download == null) {
            return;
        }
        manager.activeDownloads.put(download, Boolean.TRUE);
        manager.apiClient.download(download.asset, new DownloadCallback2(manager, download, new CancelCheck(manager, download)));
    }
}
