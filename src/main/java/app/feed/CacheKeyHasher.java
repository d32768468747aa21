/*
 * Turns a url string into the lowercase hex of the SHA-1 of its UTF-8 bytes, always 40 characters,
 * for use as a file name.
 */
package app.feed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** File names of cached pages: the SHA-1 of the page's normalized url, in hex. */
public final class CacheKeyHasher {
    private CacheKeyHasher() {}

    public static String hash(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(url.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Formatter reads a negative byte as unsigned, so -1 prints as ff and each byte
                // gives exactly two digits.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-1, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}
