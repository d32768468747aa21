package app.feed;

import java.io.File;

/** Told how a GIF's download ended. */
public interface GifDownloadListener {
    void onDownloadFailed(DownloadError error);

    void onDownloadCompleted(File file);
}
