/*
 * Caps reads from a compressed source's stream at a fixed byte count, decrementing the count as
 * bytes arrive and reporting end of stream once it hits zero.
 */
package app.feed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
  public final CompressedSource source;
  public int remaining;

  public LimitedInputStream(CompressedSource source, int bytesTotal) {
    this.source = source;
    remaining = bytesTotal;
  }

  @Override
  public int available() {
    return remaining;
  }

  @Override
  public void close() throws IOException {
    int available;

    // Closing drains the unread bytes instead of closing the source, leaving its stream open just
    // past this segment; when skip makes no progress a single read is forced, which throws if the
    // source ends early.
    while (true) {
      available = available();
      if (available <= 0) {
        break;
      }

      if (skip(available) <= 0) {
        read();
      }
    }
  }

  @Override
  public int read() throws IOException {
    if (remaining == 0) {
      return -1;
    } else {
      int result = source.inputStream.read();
      if (result == -1) {
        throw new IOException("compressed stream terminated prematurely");
      }

      remaining = remaining - 1;
      return result;
    }
  }

  @Override
  public int read(byte[] data, int offset, int length) throws IOException {
    if ((length > 0) && (remaining == 0)) {
      return -1;
    } else {
      // E.g. remaining 10 and length 4 reads at most 4; if 3 arrive, remaining becomes 7.
      int target = Math.min(remaining, length);

      int result = source.inputStream.read(data, offset, target);
      if (result > 0) {
        remaining = remaining - result;
      }

      return result;
    }
  }
}
