/*
 * Counts the bytes passed to the wrapped stream. Each write goes straight to that stream and adds
 * to bytesWritten only afterwards, so a write that throws adds nothing.
 */
package app.feed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingOutputStream extends FilterOutputStream {
    public long bytesWritten;

    public CountingOutputStream(OutputStream out) {
        super(out);
        this.bytesWritten = 0;
    }

    /**
     * Closes the wrapped stream without flushing it first.
     */
    public final void close() throws IOException {
        this.out.close();
    }

    public void write(int oneByte) throws IOException {
        this.out.write(oneByte);
        this.bytesWritten++;
    }

    public void write(byte[] buffer, int offset, int count) throws IOException {
        this.out.write(buffer, offset, count);
        this.bytesWritten += (long) count;
    }
}
