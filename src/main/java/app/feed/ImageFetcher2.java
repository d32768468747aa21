package app.feed;

import X.ImageCache;
import X.ImageReference;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** Fetches decoded images by Uri (files and content), through the shared image cache. */
public final class ImageFetcher2 {
    private final ImageCache cache;

    public ImageFetcher2(ImageCache cache) {
        this.cache = cache;
    }

    /** The image, or null when the Uri holds none; a read failure fails the future. */
    public Future<ImageReference> fetch(ImageRequest request, Context context) {
        CompletableFuture<ImageReference> result = new CompletableFuture<>();
        ImageReference cached = cache.get(request.uri);
        if (cached != null) {
            result.complete(cached);
            return result;
        }
        try (InputStream in = context.getContentResolver().openInputStream(request.uri)) {
            Bitmap image = BitmapFactory.decodeStream(in);
            if (image != null) {
                cache.put(request.uri, image);
            }
            result.complete(image == null ? null : cache.get(request.uri));
        } catch (IOException | RuntimeException e) {
            result.completeExceptionally(e);
        }
        return result;
    }
}
