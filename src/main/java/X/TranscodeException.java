package X;

/** A transcode that could not run or finish. */
public final class TranscodeException extends Exception {
    public TranscodeException(String message, Throwable cause) {
        super(message, cause);
    }
}
