package app.feed;

import android.net.Uri;

/** Uri parsing that lets a missing string through as a missing Uri. */
public final class UriUtil {
    private UriUtil() {
    }

    public static Uri parse(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }

    /** An id or link as it came in a link's parameter: its escapes decoded, blanks around it cut. */
    public static String normalize(String value) {
        return value == null ? null : Uri.decode(value).trim();
    }

    public static Uri parseUri(String uri) {
        return parse(uri);
    }

    public static Uri toUri(String uri) {
        return parse(uri);
    }

    /** A Uri with a scheme and something after it (a host or a path). */
    public static boolean isValidUri(Uri uri) {
        return uri != null && uri.getScheme() != null && !uri.getScheme().isEmpty()
                && ((uri.getHost() != null && !uri.getHost().isEmpty()) || (uri.getPath() != null && !uri.getPath().isEmpty()));
    }

    /**
     * A web link that goes through the link redirect: its path is "/l.php" (the target in "u") or
     * under "/l/" (the target after the token).
     */
    public static boolean isRedirectUri(Uri uri) {
        if (uri == null || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) || uri.getPath() == null) {
            return false;
        }
        return uri.getPath().equals("/l.php") || uri.getPath().startsWith("/l/");
    }

    /** Links the app opens from text: web links and its own fb:// links. */
    public static boolean isAllowedUri(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme) || "fb".equals(scheme);
    }
}
