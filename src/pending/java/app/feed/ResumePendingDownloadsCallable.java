/*
 * Schedules a download for each video the helper lists as DOWNLOAD_NOT_STARTED, in list order, and
 * returns null.
 */
package app.feed;

import com.facebook.video.downloadmanager.DownloadManager;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class ResumePendingDownloadsCallable implements Callable {
    public final DownloadManager manager;

    public ResumePendingDownloadsCallable(DownloadManager downloadManager) {
        this.manager = downloadManager;
    }

    @Override
    public final Object call() {
        List videosWithStatus = this.manager.dbHelper.getVideosWithStatus(DownloadState3.DOWNLOAD_NOT_STARTED);
        videosWithStatus.size();
        Iterator it = videosWithStatus.iterator();
        while (it.hasNext()) {
            // Each video is passed on as it is; this callable changes no status itself.
            DownloadManager.scheduleDownload(this.manager, (SavedVideo) it.next());
        }
        return null;
    }
}
