/*
 * Builds and classifies Android Uris: resource ids become res URIs, strings are parsed with null
 * passed through, and each scheme check treats a null Uri as false.
 */
package app.feed;

import android.net.Uri;
import android.provider.ContactsContract;

public final class ImageUriFactory {
    public static final Uri DISPLAY_PHOTO_URI = Uri.withAppendedPath(ContactsContract.AUTHORITY_URI, "display_photo");

    public static Uri fromResourceId(int i) {
        // Resource id 42 becomes res:42, with the id as the path and no authority.
        return new Uri.Builder().scheme("res").path(String.valueOf(i)).build();
    }

    public static Uri parseOrNull(String str) {
        return str != null ? Uri.parse(str) : null;
    }

    public static Uri parse(String str) {
        return parseOrNull(str);
    }

    public static Uri resourceUri(int i) {
        return fromResourceId(i);
    }

    public static boolean isContentUri(Uri uri) {
        return "content".equals(uri == null ? null : uri.getScheme());
    }

    public static boolean isFileUri(Uri uri) {
        return "file".equals(uri == null ? null : uri.getScheme());
    }

    public static boolean isResourceUri(Uri uri) {
        return "res".equals(uri == null ? null : uri.getScheme());
    }

    public static boolean isNetworkUri(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        // Matching is exact, so a scheme written as HTTPS in upper case is not counted.
        return "https".equals(scheme) || "http".equals(scheme);
    }

    public static boolean isHttpUri(Uri uri) {
        return isNetworkUri(uri);
    }
}
