package app.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import java.io.InputStream;

/**
 * The drawable of an image that can be had at once (binding 25814): one decoded before (kept by
 * cache key) or one on the device (a file, content or resource uri). Images that would have to be
 * fetched from the network give null, so callers fall back to a plain animation.
 */
public final class ImageDrawableLoader {
    private static final LruCache<String, Bitmap> DECODED = new LruCache<>(16);
    private final Context context;

    public ImageDrawableLoader(InjectorContext injector) {
        this.context = injector.getContext();
    }

    public Drawable load(ImageRequest request) {
        if (request == null || request.uri == null) {
            return null;
        }
        String key = request.cacheKey != null ? request.cacheKey : request.uri.toString();
        Bitmap bitmap = DECODED.get(key);
        String scheme = request.uri.getScheme();
        if (bitmap == null && !"http".equals(scheme) && !"https".equals(scheme)) {
            try (InputStream in = context.getContentResolver().openInputStream(request.uri)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
            if (bitmap != null) {
                DECODED.put(key, bitmap);
            }
        }
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }
}
