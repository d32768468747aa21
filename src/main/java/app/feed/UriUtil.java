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
}
