/*
 * Checked exception that pairs a message with a DownloadFailureCode so callers can branch on the
 * kind of failure.
 */
package app.feed;

public final class DownloadException extends Exception {
    public final DownloadFailureCode mExceptionCode;

    public DownloadException(String message, DownloadFailureCode downloadFailureCode) {
        super(message);
        this.mExceptionCode = downloadFailureCode;
    }
}
