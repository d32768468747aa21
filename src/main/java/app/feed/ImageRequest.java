package app.feed;

import android.net.Uri;

/**
 * ImageRequest - Represents an image fetch request
 */
public final class ImageRequest {
    public Uri uri;
    public String cacheKey;
    public String callerTag;

    public ImageRequest(Uri uri, String cacheKey, String callerTag) {
        this.uri = uri;
        this.cacheKey = cacheKey;
        this.callerTag = callerTag;
    }
}
