package app.feed;

import java.io.File;

/**
 * Receives the destination file only after a download has been written.
 */
public interface DownloadCallback {
    void onDownloadComplete(File file);

    /** The download's progress; callers that show none keep this. */
    default void onProgress(long bytesWritten, long totalBytes) {
    }

    /** The end of an asset's download: its file, or null and the error. */
    default void onComplete(Object asset, File file, Exception error) {
        onDownloadComplete(error == null ? file : null);
    }
}
