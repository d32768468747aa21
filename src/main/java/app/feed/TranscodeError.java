package app.feed;

/** A transcode step that failed, as the transcoder reports it. */
public final class TranscodeError extends Exception {
    public TranscodeError(String message, Throwable cause) {
        super(message, cause);
    }
}
