/*
 * Abstract body handle that yields a BodyReader and reports whether it is closed; close is a no-op
 * by default.
 */
package app.feed;

import java.io.Closeable;
import java.io.IOException;

public abstract class ResponseBody implements Closeable {
    public abstract BodyReader getBody() throws IOException;

    public abstract boolean isClosed();

    @Override
    public void close() throws IOException {
    }
}
