/*
 * Response body that passes through the delegate's length and type and wraps its source in
 * ProgressSource2, which updates totalBytesRead and calls the listener.
 */
package app.feed;

public final class ProgressTrackingResponseBody extends ResponseBody {
  public BufferedSource bufferedSource;
  public final ResponseBody delegate;
  public final ProgressListener progressListener;
  public long totalBytesRead;

  public ProgressTrackingResponseBody(ResponseBody delegate, ProgressListener progressListener) {
    this.delegate = delegate;
    this.progressListener = progressListener;
    this.totalBytesRead = 0L;
  }

  @Override
  public final long contentLength() {
    return this.delegate.contentLength();
  }

  @Override
  public final MediaType contentType() {
    return this.delegate.contentType();
  }

  @Override
  public final BufferedSource source() {
    // Built once and then reused, so every read goes through one counting wrapper and the
    // delegate's source is wrapped only once.
    if (this.bufferedSource == null) {
      this.bufferedSource = new RealBufferedSource(new ProgressSource2(this, this.delegate.source()));
    }
    return this.bufferedSource;
  }
}
