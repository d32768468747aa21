package app.feed;

/** A download that failed, with why. */
public final class DownloadError extends Exception {
    public DownloadError(String message, Throwable cause) {
        super(message, cause);
    }
}
