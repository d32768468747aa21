/*
 * Describes one candidate image: the raw string, its parsed Uri and its area, width times height,
 * which the view compares with its own area. A string with no scheme, or one that fails to parse,
 * is looked up as a drawable name instead, and usedDefaultResource records that this fallback was
 * taken.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;

public final class ImageSource2 {
    public boolean usedDefaultResource;
    public double area;
    public String uriString;
    public Uri uri;

    private Uri resolveFallbackUri(final Context context) {
        final DrawableResolver drawables = DrawableResolver.getInstance();

        usedDefaultResource = true;

        int resId = drawables.getResourceId(context, uriString);

        // Id 0 means no drawable was found, giving Uri.EMPTY. Example: "42" has no scheme,
        // resolves to id 42 and becomes a res URI with path 42.
        if (resId > 0) {
            return new Uri.Builder()
                .scheme("res")
                .path(String.valueOf(resId))
                .build();
        } else {
            return Uri.EMPTY;
        }
    }

    public ImageSource2(final Context context, final String newUriString, final double width, final double height) {
        uriString = newUriString;
        area = width * height;

        Uri tmpUri = null;

        try {
            tmpUri = Uri.parse(uriString);
            if (tmpUri.getScheme() == null) {
                tmpUri = resolveFallbackUri(context);
            }
        } catch (Exception e) {
            // A null string makes Uri.parse throw and lands here; the resolver returns 0 for null,
            // so the result is Uri.EMPTY.
            tmpUri = resolveFallbackUri(context);
        }

        uri = tmpUri;
    }
}
