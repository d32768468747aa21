package app.feed;

import java.util.Comparator;

/** Orders the queued AR downloads: foreground ones before background ones, then first come first. */
public final class PendingDownloadComparator implements Comparator<PendingDownload> {
    public final AssetDownloadManager manager;

    public PendingDownloadComparator(AssetDownloadManager manager) {
        this.manager = manager;
    }

    @Override
    public int compare(PendingDownload a, PendingDownload b) {
        if (a.inBackground != b.inBackground) {
            return a.inBackground ? 1 : -1;
        }
        return Long.compare(a.sequence, b.sequence);
    }
}
