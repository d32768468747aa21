/*
 * Request body that copies an InputStream of a fixed media type into the sink in one pass and
 * closes the source afterwards.
 */
package app.feed;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamRequestBody extends RequestBody {
  public final MediaType contentType;
  public final InputStream stream;

  public InputStreamRequestBody(MediaType contentType, InputStream stream) {
    this.contentType = contentType;
    this.stream = stream;
  }

  @Override
  public final long contentLength() {
    // Reports available(), the bytes readable without blocking, which need not be the stream's
    // full size; an IOException yields 0.
    try {
      return this.stream.available();
    } catch (IOException e) {
      return 0L;
    }
  }

  @Override
  public final MediaType contentType() {
    return this.contentType;
  }

  @Override
  public final void writeTo(BufferedSink sink) {
    InputStreamSource fileSource = null;
    // The finally closes the source even if writing fails; a null stream fails before any byte is
    // written.
    try {
      InputStream in = this.stream;
      Timeout timeout = new Timeout();
      if (in == null) {
        throw new IllegalArgumentException("in == null");
      }
      fileSource = new InputStreamSource(timeout, in);
      sink.writeAll(fileSource);
    } finally {
      Util.closeQuietly(fileSource);
    }
  }
}
