package X;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Decoded images by Uri, kept while the process lives. */
public final class ImageCache {
    private final Map<Uri, Bitmap> images = new ConcurrentHashMap<>();
    private final Map<Uri, Object> decoded = new ConcurrentHashMap<>();

    /** An image decoded by its request's own decoder (not a bitmap), or null when none is cached. */
    public Object getDecoded(Uri uri) {
        return decoded.get(uri);
    }

    public void putDecoded(Uri uri, Object image) {
        decoded.put(uri, image);
    }

    /** A reference to the cached image, or null when it is not cached. */
    public ImageReference get(Uri uri) {
        Bitmap image = images.get(uri);
        return image == null ? null : new ImageReference(image);
    }

    public void put(Uri uri, Bitmap image) {
        images.put(uri, image);
    }
}
