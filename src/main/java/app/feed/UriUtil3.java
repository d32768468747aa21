package app.feed;

import android.net.Uri;

import java.util.Locale;

/** Normal forms of links. */
public final class UriUtil3 {
    private UriUtil3() {}

    /** The link with its scheme and host in lower case and without a fragment. */
    public static Uri normalize(Uri uri) {
        Uri.Builder builder = uri.buildUpon().fragment(null);
        if (uri.getScheme() != null) {
            builder.scheme(uri.getScheme().toLowerCase(Locale.US));
        }
        String authority = uri.getEncodedAuthority();
        if (authority != null) {
            builder.encodedAuthority(authority.toLowerCase(Locale.US));
        }
        return builder.build();
    }
}
