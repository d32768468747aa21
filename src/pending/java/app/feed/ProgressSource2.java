/*
 * Counting wrapper that adds each read's byte count to the response body's running total and
 * reports progress after every read.
 */
package app.feed;

public final class ProgressSource2 extends ForwardingSource {
   public final ProgressTrackingResponseBody responseBody;

   public ProgressSource2(ProgressTrackingResponseBody responseBody, Source source) {
      super(source);
      this.responseBody = responseBody;
   }

   @Override
   public final long read(Buffer2 sink, long byteCount) {
      long bytesRead = super.read(sink, byteCount);
      ProgressTrackingResponseBody body = this.responseBody;
      // End of stream (-1) adds nothing. For example, reads of 4096 and then -1 both report a
      // total of 4096, the second with done set to true.
      byteCount = 0L;
      if(bytesRead != -1L) {
         byteCount = bytesRead;
      }

      body.totalBytesRead += byteCount;
      body.progressListener.onProgress(body.totalBytesRead, body.delegate.contentLength(), bytesRead == -1L);
      return bytesRead;
   }
}
