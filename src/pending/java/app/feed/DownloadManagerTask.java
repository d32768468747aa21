/*
 * Runnable that passes its DownloadManager to the static reinitialize method, so the
 * reinitialization can be queued on an executor.
 */
package app.feed;

import com.facebook.video.downloadmanager.DownloadManager;

public final class DownloadManagerTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.downloadmanager.DownloadManager$4";
    public final DownloadManager manager;

    public DownloadManagerTask(DownloadManager downloadManager) {
        this.manager = downloadManager;
    }

    @Override
    public final void run() {
        DownloadManager.reinitialize(this.manager);
    }
}
