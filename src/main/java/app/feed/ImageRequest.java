package app.feed;

import android.net.Uri;

/**
 * ImageRequest - Represents an image fetch request
 */
public final class ImageRequest {
    public Uri uri;
    public String cacheKey;
    public String callerTag;
    /** The loader that puts the image into a view (into). */
    public RemoteDrawableLoader loader;
    /** How the image is decoded (null: as a bitmap), and the caller's extra parameters. */
    public ImageDecodeOptionsFactory decodeOptions;
    public RequestParams requestParams;

    public ImageRequest(Uri uri, String cacheKey, String callerTag) {
        this.uri = uri;
        this.cacheKey = cacheKey;
        this.callerTag = callerTag;
    }

    /** The request of the image at uri, keyed by the uri; null for a null uri. */
    public static ImageRequest fromUri(Uri uri) {
        return uri == null ? null : new ImageRequest(uri, uri.toString(), null);
    }

    /** The request of the image at a uri string; null for a null or empty string. */
    public static ImageRequest fromUri(String uri) {
        return uri == null || uri.isEmpty() ? null : fromUri(Uri.parse(uri));
    }

    public static ImageRequest create(Uri uri) { return fromUri(uri); }
    public static ImageRequest fromUriString(String uri) { return fromUri(uri); }
    public static ImageRequest fromUrl(String url) { return fromUri(url); }
    public static ImageRequest fromString(String uri) { return fromUri(uri); }

    /** The request of the image at url, which loader puts into a view. */
    public ImageRequest(String url, RemoteDrawableLoader loader) {
        this(url == null ? null : android.net.Uri.parse(url), url, null);
        this.loader = loader;
    }

    /** Shows the image in the view (none for no url). */
    public void into(android.widget.ImageView view) {
        view.setImageDrawable(uri == null ? null
                : loader.loadDrawable(view.getContext(), uri.toString(), android.graphics.Color.TRANSPARENT, null));
    }
}
