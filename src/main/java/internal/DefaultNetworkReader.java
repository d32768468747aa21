/*
 * Copies an input stream into one byte array in 8 KB chunks until read returns no more bytes. The
 * stream is not closed here.
 */
package internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a network response body whole.
 */
public final class DefaultNetworkReader {
    public byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
