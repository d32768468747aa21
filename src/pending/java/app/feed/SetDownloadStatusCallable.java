/*
 * Callable that calls DownloadManager.deleteVideo with the stored video id and Integer status, so
 * the deletion can be submitted as a task; it returns null.
 */
package app.feed;

import com.facebook.video.downloadmanager.DownloadManager;

import java.util.concurrent.Callable;

public final class SetDownloadStatusCallable implements Callable {
    public final DownloadManager manager;
    public final Integer status;
    public final String videoId;

    public SetDownloadStatusCallable(DownloadManager downloadManager, String str, Integer num) {
        this.manager = downloadManager;
        this.videoId = str;
        this.status = num;
    }

    @Override
    public final Object call() {
        DownloadManager.deleteVideo(this.manager, this.videoId, this.status);
        return null;
    }
}
