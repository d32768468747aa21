package app.feed;

/** Tells whether an AR download is still wanted: it is while the manager keeps it among its active ones. */
public final class CancelCheck {
    private final AssetDownloadManager manager;
    private final PendingDownload download;

    public CancelCheck(AssetDownloadManager manager, PendingDownload download) {
        this.manager = manager;
        this.download = download;
    }

    public boolean check() {
        return manager.activeDownloads.containsKey(download);
    }
}
