/*
 * Wraps a Uri and keeps its host and scheme lowercased under Locale.ENGLISH, so comparisons do not
 * depend on the device locale.
 */
package app.feed;

import android.net.Uri;

import java.util.Locale;

public final class NormalizedUri {
    public String host;
    public String scheme;
    public Uri uri;

    public NormalizedUri(Uri uri) {
        this.uri = uri;
        this.host = uri.getHost().toLowerCase(Locale.ENGLISH);
        this.scheme = uri.getScheme().toLowerCase(Locale.ENGLISH);
    }

    /**
     * Returns null instead of throwing when the Uri is null, fails UriUtil.isValidUri or has no
     * host.
     */
    public static NormalizedUri fromUriIfValid(Uri uri) {
        if (uri == null || !UriUtil.isValidUri(uri) || uri.getHost() == null) {
            return null;
        }
        return new NormalizedUri(uri);
    }
}
