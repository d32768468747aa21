/*
 * Abstract response giving headers and an on-demand body stream; close is a no-op by default.
 */
package app.feed;

import java.io.Closeable;
import java.io.IOException;

public abstract class HttpResponse2 implements Closeable {
    public abstract HeaderList getHeaders();

    public abstract ResponseBody openStream() throws IOException;

    @Override
    public void close() {
    }
}
