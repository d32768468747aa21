package app.feed;

import android.net.Uri;

/** Checks on web addresses. */
public final class UrlUtils {
    private UrlUtils() {}

    /** An http or https address with a host. */
    public static boolean isValidUrl(Uri uri) {
        if (uri == null || uri.getHost() == null || uri.getHost().isEmpty()) {
            return false;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
