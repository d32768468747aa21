/*
 * Looks up the saved-video helper and, only if it lists videos with DOWNLOAD_NOT_STARTED, calls
 * get on the initializer's job scheduler.
 */
package app.feed;

import com.facebook.video.downloadmanager.DownloadManagerInitializer;
import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;

public final class DownloadManagerInitializerTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.downloadmanager.DownloadManagerInitializer$1";
    public final DownloadManagerInitializer initializer;

    public DownloadManagerInitializerTask(DownloadManagerInitializer downloadManagerInitializer) {
        this.initializer = downloadManagerInitializer;
    }

    @Override
    public final void run() {
        if (!((SavedVideoDbHelper) ServiceLocator2.get(0, 16698, this.initializer.componentProvider)).getVideosWithStatus(DownloadState3.DOWNLOAD_NOT_STARTED).isEmpty()) {
            // The returned value is discarded; when nothing is pending, get is never called.
            this.initializer.jobScheduler.get();
        }
    }
}
