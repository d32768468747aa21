/*
 * Requests are built from a Uri through fromUri; cacheKey and callerTag are never set in this
 * class, so build keys each request by the Uri's string.
 */
package app.feed;

import android.net.Uri;

/** Builds an {@link ImageRequest} for an image at a Uri. */
public final class ImageLoadRequestBuilder {
    private final Uri uri;
    private String cacheKey;
    private String callerTag;

    private ImageLoadRequestBuilder(Uri uri) {
        this.uri = uri;
    }

    public static ImageLoadRequestBuilder fromUri(Uri uri) {
        return new ImageLoadRequestBuilder(uri);
    }

    public ImageRequest build() {
        // A null uri throws here, because uri.toString() runs whenever no cache key is set.
        return new ImageRequest(uri, cacheKey == null ? uri.toString() : cacheKey, callerTag);
    }
}
