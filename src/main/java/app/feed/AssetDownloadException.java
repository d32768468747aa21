package app.feed;

/** A failed AR asset download: its kind of failure and, for a download error, its details. */
public class AssetDownloadException extends Exception {
    public final AssetDownloadErrorType errorType;
    public final String details;

    public AssetDownloadException(AssetDownloadErrorType errorType, String message, String details) {
        super(message == null ? String.valueOf(errorType) : errorType + ": " + message);
        this.errorType = errorType;
        this.details = details;
    }
}
