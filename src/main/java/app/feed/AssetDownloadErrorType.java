package app.feed;

/** Why an AR asset's download failed. */
public enum AssetDownloadErrorType {
    DOWNLOAD_ERROR,
    INTERNAL_CANCEL,
    NO_FILE_DOWNLOADED
}
