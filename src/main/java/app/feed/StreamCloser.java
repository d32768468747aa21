package app.feed;

import java.io.Closeable;
import java.io.IOException;

/** Closes streams and readers where a failure to close can't be acted on. */
public final class StreamCloser {
    private StreamCloser() {}

    /** Closes the closeable, if any, dropping an IOException from close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            // Nothing to do once the data was read.
        }
    }
}
