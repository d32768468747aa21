package app.feed;

import java.io.IOException;

/** A download asked of a {@link FileDownloader}; it starts once its callback is set. */
public final class FileDownloadCall {
    public final FileDownloader downloader;
    public final DownloadRequest request;

    public FileDownloadCall(FileDownloader downloader, DownloadRequest request) {
        this.downloader = downloader;
        this.request = request;
    }

    /** Starts the download for callback; a request that can't start ends at once with the error. */
    public void setCallback(DownloadCallback callback) {
        try {
            downloader.enqueue(new DownloadRequest(request.uri, callback, request.callerContext));
        } catch (IOException | UnsupportedOperationException e) {
            callback.onComplete(request, null, e);
        }
    }
}
