/*
 * Callback that receives a download request's outcome together with its user and task identifiers.
 */
package app.feed;

public interface DownloadResultListener {
    void onDownloadResult(
            DownloadRequest request, String userId, String taskId, boolean success);
}
