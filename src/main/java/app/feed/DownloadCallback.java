package app.feed;

import java.io.File;

/**
 * Receives the destination file only after a download has been written.
 */
public interface DownloadCallback {
    void onDownloadComplete(File file);
}
