/*
 * Closed set of reasons a download can fail, carried by DownloadException.
 */
package app.feed;

public enum DownloadFailureCode {
    INSUFFICIENT_SPACE_INTERNAL,
    INSUFFICIENT_SPACE_INTERNAL_SAVED_DASHBOARD,
    INSUFFICIENT_SPACE_DEVICE,
    DOWNLOAD_ABORTED
}
