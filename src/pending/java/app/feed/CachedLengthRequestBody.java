/*
 * Request body that forwards the type and bytes of a delegate, caches its length, and writes
 * through a progress sink built on the target sink's output stream.
 */
package app.feed;

/**
 * A RequestBody which caches the content length for later use.
 */
public final class CachedLengthRequestBody extends RequestBody {
  public long cachedLength;
  public final RequestBody delegate;
  public final ProgressListener progressListener;

  public CachedLengthRequestBody(RequestBody delegate, ProgressListener progressListener) {
    this.cachedLength = 0L;
    this.delegate = delegate;
    this.progressListener = progressListener;
  }

  @Override
  public final long contentLength() {
    // Zero also means "not computed yet", so a delegate that reports 0 is asked again on every
    // call.
    if (cachedLength == 0L) {
      cachedLength = delegate.contentLength();
    }
    return cachedLength;
  }

  @Override
  public final MediaType contentType() {
     return delegate.contentType();
  }

  @Override
  public final void writeTo(BufferedSink sink) {
    ProgressForwardingSink progressSink = new ProgressForwardingSink(this, sink.outputStream());
    Timeout data = new Timeout();
    BufferedSink data_Sink = new RealBufferedSink(new SinkWrapper(data, progressSink));
    // Called before writing so that the length is cached before any bytes pass through the
    // progress sink.
    this.contentLength();
    delegate.writeTo(data_Sink);
    // Flushes the buffered wrapper so the last buffered bytes reach the sink before returning.
    data_Sink.flush();
  }
}
