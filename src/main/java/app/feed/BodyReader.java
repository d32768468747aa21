/*
 * Pairs a response body stream with the header it belongs to; closing the reader closes only the
 * stream and leaves the header untouched.
 */
package app.feed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public final class BodyReader implements Closeable {
    public final HeaderPair owner;
    public final InputStream stream;

    public BodyReader(HeaderPair header, InputStream inputStream) {
        owner = header;
        stream = inputStream;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
