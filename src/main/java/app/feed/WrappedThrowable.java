package app.feed;

/**
 * A checked Throwable whose only content is the throwable it wraps as its cause.
 */
public final class WrappedThrowable extends Throwable {
    public WrappedThrowable(Throwable cause) {
        super(cause);
    }
}
