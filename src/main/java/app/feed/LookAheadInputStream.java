/*
 * Wraps an input stream so that the last bufferSize bytes read from it are held back in buffer
 * instead of being returned. Each read pulls data from the wrapped stream, refills the look-ahead
 * buffer and pushes back as many trailing bytes as are needed to keep it full. Once the wrapped
 * stream ends, read returns -1 and buffer keeps up to bufferSize final bytes, counted by
 * bufferedCount.
 */
package app.feed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LookAheadInputStream extends FilterInputStream {
    /**
     * Set once the wrapped stream reports -1; every later read returns -1 at once.
     */
    public boolean endOfStream;
    public final int bufferSize;
    public final byte[] buffer;
    public int bufferedCount;

    public LookAheadInputStream(InputStream in, int bufferSize) {
        super(in);
        this.buffer = new byte[bufferSize];
        this.bufferSize = bufferSize;
    }

    /**
     * Pushes the last bytes of the caller's data back in front of the look-ahead bytes until
     * buffer is full, and returns how many bytes the caller keeps. Example with bufferSize 4, 10
     * bytes read and 0 look-ahead bytes: space is 4, targetOffset is off+6, 4 bytes are pushed
     * back, and 6 is returned.
     */
    private int shiftBuffer(byte[] targetBuffer, int offsetCheck, int bufferedCount, int initialOffset) {
        int availableLookAheadSpace = this.bufferSize - bufferedCount;
        int targetOffset = Math.max(0, offsetCheck - availableLookAheadSpace) + initialOffset;
        int newDataCount = Math.min(availableLookAheadSpace, offsetCheck);
        if (newDataCount > 0) {
            if (bufferedCount > 0) {
                byte[] bArr = this.buffer;
                System.arraycopy(bArr, 0, bArr, newDataCount, bufferedCount);
            }
            System.arraycopy(targetBuffer, targetOffset, this.buffer, 0, newDataCount);
        }
        this.bufferedCount = newDataCount + bufferedCount;
        return targetOffset - initialOffset;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        // Loops past zero-length reads and returns the byte as a value from 0 to 255.
        byte[] oneByte = new byte[1];
        int bytesRead;
        do {
            bytesRead = read(oneByte, 0, 1);
            if (bytesRead == -1) {
                return -1;
            }
        } while (bytesRead == 0);
        return oneByte[0] & 255;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int off, int length) throws IOException {
        int shiftBufferReturn;
        if (this.endOfStream) {
            return -1;
        }
        if (length == 0) {
            return 0;
        }
        while (true) {
            // All buffered bytes fit in the request, so new data is read in after the slot they
            // will fill.
            if (length >= this.bufferedCount) {
                int read = this.in.read(bArr, this.bufferedCount + off, length - this.bufferedCount);
                if (read != -1) {
                    if (this.bufferedCount > 0) {
                        System.arraycopy(this.buffer, 0, bArr, off, this.bufferedCount);
                    }
                    int totalReadCount = this.bufferedCount + read;
                    int lookAheadReadCount = this.in.read(this.buffer, 0, this.bufferSize);
                    if (lookAheadReadCount == -1) {
                        this.endOfStream = true;
                        lookAheadReadCount = 0;
                    }
                    int initialOffsetCheck = totalReadCount;
                    int originalBufferedCount = lookAheadReadCount;
                    shiftBufferReturn = shiftBuffer(bArr, initialOffsetCheck, originalBufferedCount, off);
                } else {
                    this.endOfStream = true;
                    shiftBufferReturn = -1;
                }
            } else {
                int newBufferedCount = this.bufferedCount - length;
                System.arraycopy(this.buffer, 0, bArr, off, length);
                // Moves the undelivered buffered bytes to the front so fresh data can follow them.
                System.arraycopy(this.buffer, length, this.buffer, 0, newBufferedCount);
                int emitTo = this.in.read(this.buffer, newBufferedCount, this.bufferSize - newBufferedCount);
                if (emitTo != -1) {
                    shiftBufferReturn = shiftBuffer(bArr, length, emitTo + newBufferedCount, off);
                } else {
                    // The wrapped stream ended, so buffer is restored to its contents before this
                    // call, with bufferedCount unchanged.
                    System.arraycopy(this.buffer, 0, this.buffer, length, newBufferedCount);
                    System.arraycopy(bArr, off, this.buffer, 0, length);
                    this.endOfStream = true;
                    shiftBufferReturn = -1;
                }
            }
            // Zero means every byte went back into buffer, so the loop reads again until some are
            // delivered or the stream ends.
            if (shiftBufferReturn != 0) {
                return shiftBufferReturn;
            }
        }
    }
}
