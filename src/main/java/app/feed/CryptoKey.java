/*
 * Wraps raw key bytes, kept by reference without copying, and exposes shared UTF-16 and UTF-8
 * charsets.
 */
package app.feed;

import java.nio.charset.Charset;

public final class CryptoKey {

    public static final Charset UTF_16 = Charset.forName("UTF-16");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final byte[] keyBytes;

    public CryptoKey(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
