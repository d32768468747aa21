/*
 * Runnable that hands the finished file to the download task's listener through onFileReady, so
 * delivery happens on whichever thread runs it.
 */
package app.feed;

import java.io.File;

public final class MusicDownloadCallbackTask implements Runnable {
    public final MusicPickerDownloadTask helper;
    public final File file;

    public MusicDownloadCallbackTask(MusicPickerDownloadTask musicPickerDownloadTask, File file) {
        this.helper = musicPickerDownloadTask;
        this.file = file;
    }

    @Override
    public final void run() {
        this.helper.listener.onFileReady(this.file);
    }
}
