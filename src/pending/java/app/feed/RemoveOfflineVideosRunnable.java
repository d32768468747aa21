/*
 * Deletes all offline videos, passing FEATURE_DISABLED as the reason. A TimeoutException is caught
 * and logged as a warning, so the runnable does not fail because of it.
 */
package app.feed;

import com.facebook.video.downloadmanager.DownloadManager;

import java.util.concurrent.TimeoutException;

public final class RemoveOfflineVideosRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.downloadmanager.DownloadManager$2";
    public final DownloadManager manager;

    public RemoveOfflineVideosRunnable(DownloadManager downloadManager) {
        this.manager = downloadManager;
    }

    @Override
    public final void run() {
        try {
            if (false) {
                throw (TimeoutException) null;
            }
            this.manager.deleteAllVideos(Constants.FEATURE_DISABLED);
        } catch (TimeoutException e) {
            Logger2.warn("com.facebook.video.downloadmanager.DownloadManager", e, "Exception removing offline videos on feature disabled");
        }
    }
}
