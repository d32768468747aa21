package app.feed;

import java.io.IOException;

/**
 * {@link IOException} with a detail message and a chained cause.
 */
public final class ChainedIOException extends IOException {

    /**
     * @param s     detail message
     * @param cause the cause, set via {@link Throwable#initCause(Throwable)}
     */
    public ChainedIOException(String s, Throwable cause) {
        super(s);
        // The cause is fixed here; calling initCause again on this exception throws
        // IllegalStateException.
        initCause(cause);
    }
}
