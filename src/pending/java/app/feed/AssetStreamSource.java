/*
 * Serves a byte range of an app asset through an open, read, close cycle. open maps the request
 * URI's path to an asset name, skips to the requested position, and records how many bytes may
 * still be read. read serves bytes and lowers that budget, and close releases the stream. A
 * bytesRemaining of -1 means the read is unbounded, and open must run before read because it sets
 * the shared stream.
 */
package app.feed;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public final class AssetStreamSource implements CompletionObserver {
    public final AssetManager assetManager;
    public InputStream inputStream;
    public boolean opened;
    public long bytesRemaining;

    public AssetStreamSource(Context context) {
        this.assetManager = context.getAssets();
    }

    @Override
    public final long open(DataRequest dataRequest) throws DataReadException {
        try {
            dataRequest.uri.toString();
            String path = dataRequest.uri.getPath();
            // Both "/android_asset/a.png" and "/a.png" become "a.png"; 15 is the length of the
            // "/android_asset/" prefix. A path without a leading slash is used as it is.
            if (path.startsWith("/android_asset/")) {
                path = path.substring(15);
            } else if (path.startsWith("/")) {
                path = path.substring(1);
            }
            dataRequest.uri.toString();
            this.inputStream = this.assetManager.open(path, 1);
            // If skip moves fewer bytes than the requested position, open throws EOFException,
            // which the catch below wraps in DataReadException.
            if (this.inputStream.skip(dataRequest.position) >= dataRequest.position) {
                // A request length of -1 asks for everything after the position, so the budget is
                // taken from available() instead.
                if (dataRequest.length != -1) {
                    this.bytesRemaining = dataRequest.length;
                } else {
                    this.bytesRemaining = (long) this.inputStream.available();
                    // available() reports Integer.MAX_VALUE when the size is unknown
                    if (this.bytesRemaining == 2147483647L) {
                        // The unknown size is stored as -1, the unbounded marker that read()
                        // checks.
                        this.bytesRemaining = -1;
                    }
                }
                this.opened = true;
                return this.bytesRemaining;
            }
            throw new EOFException();
        } catch (IOException e) {
            throw new DataReadException(e);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int readLength) {
        // Once the budget reaches 0, this returns end of input without touching the stream.
        if (this.bytesRemaining == 0) {
            return -1;
        }
        try {
            if (this.bytesRemaining != -1) {
                // Caps each request to the budget: with 10 bytes remaining and readLength 4096,
                // only 10 bytes are requested.
                readLength = (int) Math.min(this.bytesRemaining, (long) readLength);
            }
            int read = this.inputStream.read(buffer, offset, readLength);
            // A stream result of 0 or -1 is passed back as it is and leaves the budget unchanged.
            if (read > 0) {
                if (this.bytesRemaining != -1) {
                    this.bytesRemaining -= (long) read;
                }
                return read;
            }
            return read;
        } catch (IOException e) {
            // The I/O failure leaves as a DataReadException even though read() declares none.
            // sneakyThrow throws on its own, so the outer throw never completes.
            throw sneakyThrow(new DataReadException(e));
        }
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void close() throws DataReadException {
        // With no open stream this returns at once, so a second close does no work.
        if (this.inputStream != null) {
            try {
                this.inputStream.close();
            } catch (IOException e) {
                throw new DataReadException(e);
            } finally {
                // The finally block clears the stream and the opened flag even when close throws,
                // so a later open starts from a clean state.
                this.inputStream = null;
                if (this.opened) {
                    this.opened = false;
                }
            }
        }
    }

    // Rethrows a checked exception that read() does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
