/*
 * Future callback that reports a failed download to the manager's download callback, but only
 * while this request is still the active download for its video and that entry carries this same
 * listener. Success is ignored.
 */
package app.feed;

import com.facebook.video.downloadmanager.DownloadManager;

import java.io.IOException;
import java.util.concurrent.CancellationException;

public final class DownloadFailureListener implements ResultCallback8 {
    public final DownloadListener listener;
    public final DownloadManager downloadManager;
    public final SavedVideo request;

    public DownloadFailureListener(DownloadManager downloadManager, SavedVideo request, DownloadListener listener) {
        this.downloadManager = downloadManager;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    @Override
    public final void onFailure(Throwable th) {
        // A missing entry, an entry holding a different listener, or a cancellation all skip
        // reporting, so only the request that owns the current entry reports its error, wrapped in
        // an IOException.
        if (this.downloadManager.activeDownloads.get(this.request.videoId) != null && this.listener == ((ActiveDownload) this.downloadManager.activeDownloads.get(this.request.videoId)).listener && !(th instanceof CancellationException)) {
            this.downloadManager.downloadCallback.reportFailure(this.request.videoId, new IOException(th), -1);
        }
    }
}
