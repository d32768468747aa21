package app.feed;

import com.facebook.cipher.jni.DecryptHybrid;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decrypts a stream in place as it is read. LookAheadInputStream holds back a tail whose length
 * comes from the cipher config. Each chunk is passed through the native hybrid, and at end of
 * stream or on close the buffered tail goes to end for verification. A failed check throws
 * DecryptionException, and a short tail throws IOException. Single-byte read is unsupported, so
 * callers must read into arrays.
 */
public final class DecryptingInputStream extends FilterInputStream {
    public final DecryptHybrid hybrid;
    /**
     * Set once end has run, so end is called at most once whether verification is triggered by end
     * of stream or by close.
     */
    public boolean finished;

    public DecryptingInputStream(DecryptHybrid decryptHybrid, InputStream inputStream, CipherConfig cipherConfig) {
        super(new LookAheadInputStream(inputStream, cipherConfig.getTailLength()));
        this.hybrid = decryptHybrid;
    }

    @Override
    public final int read() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.in.read(buffer, offset, length);
        if (read < 0) {
            verifyTail();
            return read;
        }
        // Decrypts in place: the same buffer and offset serve as input and output, and only the
        // bytes actually read are processed.
        this.hybrid.read(buffer, offset, buffer, offset, read);
        return read;
    }

    private void verifyTail() throws IOException {
        if (!this.finished) {
            LookAheadInputStream lookAheadInputStream = (LookAheadInputStream) this.in;
            DecryptHybrid decryptHybrid = this.hybrid;
            // The tail must be completely full. With a 16-byte tail length and only 10 bytes
            // buffered, the input ended too early and the IOException is thrown.
            if (lookAheadInputStream.bufferedCount == lookAheadInputStream.bufferSize) {
                boolean end = decryptHybrid.end(lookAheadInputStream.buffer);
                this.finished = true;
                if (!end) {
                    throw new DecryptionException();
                }
                return;
            }
            throw new IOException("Not enough tail data");
        }
    }

    @Override
    public final void close() throws IOException {
        this.in.close();
        // Verification runs after the source is closed, so closing a stream that was not read to
        // its end can throw because the tail is not yet full.
        verifyTail();
    }
}
