/*
 * Measures text length, treating a null text as zero characters.
 */
package app.feed;

/** Null-safe string measures. */
public final class ConnectivityUtils {
    private ConnectivityUtils() {
    }

    public static int getLength(CharSequence text) {
        return text == null ? 0 : text.length();
    }
}
