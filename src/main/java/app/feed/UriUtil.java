package app.feed;

import android.net.Uri;

/** Uri parsing that lets a missing string through as a missing Uri. */
public final class UriUtil {
    private UriUtil() {
    }

    public static Uri parse(String uri) {
        return uri == null ? null : Uri.parse(uri);
    }

    public static Uri parseUri(String uri) {
        return parse(uri);
    }

    public static Uri toUri(String uri) {
        return parse(uri);
    }

    /** Links the app opens from text: web links and its own fb:// links. */
    public static boolean isAllowedUri(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        return "http".equals(scheme) || "https".equals(scheme) || "fb".equals(scheme);
    }
}
