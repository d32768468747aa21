/*
 * Timer task that, when it fires, clears the manager's timer reference and submits a
 * ResumePendingDownloadsCallable to the manager's executor, so the resume work runs on the
 * executor rather than on the timer thread.
 */
package app.feed;

import com.facebook.video.downloadmanager.DownloadManager;

import java.util.TimerTask;

public final class DownloadManagerTimerTask extends TimerTask {
    public static final String __redex_internal_original_name = "com.facebook.video.downloadmanager.DownloadManager$10";
    public final DownloadManager downloadManager;

    public DownloadManagerTimerTask(DownloadManager downloadManager) {
        this.downloadManager = downloadManager;
    }

    @Override
    public final void run() {
        this.downloadManager.timer = null;
        this.downloadManager.executor.submit(new ResumePendingDownloadsCallable(this.downloadManager));
    }
}
