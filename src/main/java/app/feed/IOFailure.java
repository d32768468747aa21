package app.feed;

import java.io.IOException;

/**
 * {@link IOException} with a detail message and an optional cause.
 */
public final class IOFailure extends IOException {

    public IOFailure(String s) {
        super(s);
    }

    /**
     * @param s     detail message
     * @param cause the cause, set via {@link Throwable#initCause(Throwable)}
     */
    public IOFailure(String s, Throwable cause) {
        super(s);
        // super(s) leaves the cause unset, so this succeeds; a later initCause call throws.
        initCause(cause);
    }
}
