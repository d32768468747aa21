/*
 * Runnable that tells the download task's listener the download finished, then removes the task's
 * key from the stash cache's pending keys while holding that cache's lock. The listener is called
 * before the key is cleared.
 */
package app.feed;

public final class MusicLibraryRemoveTask implements Runnable {
    public final MusicLibraryDownloadHelper helper;

    public MusicLibraryRemoveTask(MusicLibraryDownloadHelper musicLibraryDownloadHelper) {
        this.helper = musicLibraryDownloadHelper;
    }

    @Override
    public final void run() {
        this.helper.task.listener.onDownloadFinished();
        MusicPickerDownloadTask musicPickerDownloadTask = this.helper.task;
        MusicPickerStashCache stashCache = musicPickerDownloadTask.stash;
        String key = musicPickerDownloadTask.key;
        synchronized (stashCache.lock) {
            stashCache.pendingKeys.remove(key);
        }
    }
}
