/*
 * Follows redirect links to their final target by extracting the embedded Uri again and again
 * until an extraction returns an equal Uri.
 */
package app.feed;

import android.net.Uri;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RedirectUnwrapper {
    /**
     * Matches /l/<token>;<rest> or /l/<token>/<rest>; for example /l/ab/x/y gives group 2 = x/y.
     */
    public static final Pattern LINK_REDIRECT_PATTERN = Pattern.compile("^/l/([a-zA-Z0-9_.-]*)(?:;|/)(.*)$");

    public static Uri unwrapRedirect(Uri uri) {
        Uri target = UriUtil.isRedirectUri(uri) ? extractRedirectTarget(uri) : uri;
        return uri == null || uri.equals(target) ? uri : unwrapRedirect(target);
    }

    public static Uri unwrapRedirectRecursive(Uri uri) {
        // Only steps into a redirect that also carries an s query parameter.
        Uri target = UriUtil.isRedirectUri(uri) && uri.getQueryParameter("s") != null ? extractRedirectTarget(uri) : uri;
        return uri == null || uri.equals(target) ? uri : unwrapRedirectRecursive(target);
    }

    public static Uri extractRedirectTarget(Uri uri) {
        if (uri.getPath().startsWith("/l/")) {
            Matcher matcher = LINK_REDIRECT_PATTERN.matcher(uri.getPath());
            return matcher.matches() ? UriUtil.parse(matcher.group(2)) : uri;
        }
        // Paths outside /l/ take their target from the u query parameter.
        return UriUtil.parse(uri.getQueryParameter("u"));
    }
}
