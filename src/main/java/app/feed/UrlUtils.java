package app.feed;

import android.net.Uri;

import java.util.Locale;

/** Checks on web addresses. */
public final class UrlUtils {
    private UrlUtils() {}

    /** The url as a cache key: scheme and host in lower case, no fragment. */
    public static String normalizeUrl(String url) {
        return url == null ? null : UriUtil3.normalize(Uri.parse(url)).toString();
    }

    /** The key of a url in the in-memory prefetch index (its normalized form). */
    public static String toKey(String url) {
        return normalizeUrl(url);
    }

    /** Whether host is domain or one of its subdomains. */
    public static boolean matchesDomain(String host, String domain) {
        if (host == null || domain == null) {
            return false;
        }
        String d = domain.toLowerCase(Locale.ENGLISH);
        if (d.startsWith(".")) {
            d = d.substring(1);
        }
        return host.equals(d) || host.endsWith("." + d);
    }

    /** An http or https address with a host. */
    public static boolean isValidUrl(Uri uri) {
        if (uri == null || uri.getHost() == null || uri.getHost().isEmpty()) {
            return false;
        }
        String scheme = uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
