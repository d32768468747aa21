/*
 * Callbacks for a DownloadItem's change, progress, finish and failure.
 */
package app.feed;

public interface DownloadListener2 {
    void onUploadChanged(DownloadItem c);

    void onUploadProgressChanged(DownloadItem c);

    void onUploadFinished(DownloadItem c);

    void onUploadFailed(DownloadItem c);
}
