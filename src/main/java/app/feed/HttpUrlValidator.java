package app.feed;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * Utility for validating HTTP/HTTPS URLs.
 */
public final class HttpUrlValidator {

    /**
     * Checks if the given string is a valid HTTP or HTTPS URL.
     *
     * @param url the string to validate
     * @return {@code true} if {@code url} starts with "https://" or "http://" and is a well-formed URL;
     *         {@code false} otherwise
     */
    public static boolean isValidHttpUrl(String url) {
        if (url == null) return false;
        if (!(url.startsWith("https://") || url.startsWith("http://"))) {
            return false;
        }
        try {
            // The URL constructor only checks syntax and that the protocol is known. It opens no
            // connection.
            new URL(url);
            return true;
        } catch (MalformedURLException e) {
            return false;
        }
    }
}
