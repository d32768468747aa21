package app.feed;

/** A burn (drawing an overlay into a video) that failed. */
public final class BurnError extends Exception {
    public BurnError(String message, Throwable cause) {
        super(message, cause);
    }
}
