package X;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Decoded images by Uri, kept while the process lives. */
public final class ImageCache {
    private final Map<Uri, Bitmap> images = new ConcurrentHashMap<>();

    /** A reference to the cached image, or null when it is not cached. */
    public ImageReference get(Uri uri) {
        Bitmap image = images.get(uri);
        return image == null ? null : new ImageReference(image);
    }

    public void put(Uri uri, Bitmap image) {
        images.put(uri, image);
    }
}
