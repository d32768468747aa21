/*
 * Writes one SavedVideoStoryRecord back through the helper's updateRecord, so the save can run as
 * a task on an executor.
 */
package app.feed;

import com.facebook.video.downloadmanager.DownloadManager;

public final class SaveSavedVideoRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.downloadmanager.DownloadManager$14";
    public final DownloadManager manager;
    public final SavedVideoStoryRecord record;

    public SaveSavedVideoRunnable(DownloadManager downloadManager, SavedVideoStoryRecord savedVideoStoryRecord) {
        this.manager = downloadManager;
        this.record = savedVideoStoryRecord;
    }

    @Override
    public final void run() {
        // The record reference is captured at construction, so any changes made to that object
        // before run are what get saved.
        this.manager.dbHelper.updateRecord(this.record);
    }
}
