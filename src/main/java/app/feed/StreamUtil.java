package app.feed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

/** Stream helpers. */
public final class StreamUtil {
    private StreamUtil() {}

    /**
     * Copies everything left in the input to the output; gives the count of bytes copied. A read or
     * write failure is thrown as an UncheckedIOException.
     */
    public static long copy(InputStream in, OutputStream out) {
        byte[] buffer = new byte[8192];
        long total = 0;
        int read;
        try {
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return total;
    }
}
