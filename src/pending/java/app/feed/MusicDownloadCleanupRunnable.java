/*
 * Finishes one music download: passes the file path for the task's key to the task callback, then
 * removes that key from the stash cache's pending keys under the cache lock.
 */
package app.feed;

public final class MusicDownloadCleanupRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.musicpicker.download.MusicLibraryDownloadHelper$1$2$2";
    public final MusicDownloadRecord downloadTask;

    public MusicDownloadCleanupRunnable(MusicDownloadRecord musicDownloadRecord) {
        this.downloadTask = musicDownloadRecord;
    }

    @Override
    public final void run() {
        MusicDownloadRecord musicDownloadRecord = this.downloadTask;
        MusicDownloadTask musicDownloadTask = musicDownloadRecord.task;
        musicDownloadTask.callback.onDownloaded(musicDownloadRecord.file.getFilePath(musicDownloadTask.key));
        MusicDownloadTask musicDownloadTask2 = this.downloadTask.task;
        MusicPickerStashCache musicPickerStashCache = musicDownloadTask2.stashCache;
        String str = musicDownloadTask2.key;
        // The callback runs first, so the key is still pending while it executes.
        synchronized (musicPickerStashCache.mLock) {
            musicPickerStashCache.mPendingKeys.remove(str);
        }
    }
}
