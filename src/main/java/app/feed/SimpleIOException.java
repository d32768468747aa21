package app.feed;

import java.io.IOException;

/**
 * {@link IOException} carrying a plain detail message.
 */
public final class SimpleIOException extends IOException {

    /**
     * @param s detail message
     */
    public SimpleIOException(String s) {
        // No cause is set, so getCause returns null until initCause is called.
        super(s);
    }
}
