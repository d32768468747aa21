/*
 * Adapts the downloader's general completion callback to the GIF listener. An error becomes
 * onDownloadFailed with a DownloadError wrapping the cause; otherwise the file goes to
 * onDownloadCompleted.
 */
package app.feed;

import java.io.File;

/** Hands a GIF file's download end on to the GIF's listener. */
public final class GifFetchCallback implements DownloadCallback {
    public final GifFileLoader loader;
    public final GifDownloadListener listener;

    public GifFetchCallback(GifFileLoader loader, GifDownloadListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onDownloadComplete(File file) {
        listener.onDownloadCompleted(file);
    }

    @Override
    public void onComplete(Object asset, File file, Exception error) {
        // Only the error decides the outcome; the asset is not looked at, and the file is passed
        // on as given, even if null.
        if (error != null) {
            listener.onDownloadFailed(new DownloadError("Can't download the GIF", error));
        } else {
            onDownloadComplete(file);
        }
    }
}
