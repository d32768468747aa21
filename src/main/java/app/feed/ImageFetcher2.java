package app.feed;

import X.ImageCache;
import X.ImageReference;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/** Fetches decoded images by Uri (files and content), through the shared image cache. */
public final class ImageFetcher2 {
    private final ImageCache cache;
    /** The context prefetches read through (binding 9105); null for a fetcher that is handed one per fetch. */
    private final Context context;

    public ImageFetcher2(ImageCache cache) {
        this(cache, null);
    }

    public ImageFetcher2(ImageCache cache, Context context) {
        this.cache = cache;
        this.context = context;
    }

    /**
     * Reads the image ahead of use and keeps it decoded: through the request's own decoder when it
     * has one (an app asset path or a content Uri), else as a bitmap in the image cache. False when
     * it can't be read or decoded.
     */
    public boolean prefetch(ImageRequest request, CallerContext callerContext) {
        StreamDecoder decoder = request.decodeOptions == null ? null : request.decodeOptions.customDecoder;
        if (decoder == null) {
            try {
                return fetch(request, context).get() != null;
            } catch (InterruptedException | java.util.concurrent.ExecutionException e) {
                return false;
            }
        }
        if (cache.getDecoded(request.uri) != null) {
            return true;
        }
        byte[] bytes;
        try (InputStream in = request.uri.getScheme() == null
                ? context.getAssets().open(request.uri.getPath())
                : context.getContentResolver().openInputStream(request.uri)) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            StreamUtil.copy(in, out);
            bytes = out.toByteArray();
        } catch (IOException | RuntimeException e) {
            return false;
        }
        EventPayload image = decoder.decode(new EncodedData(bytes), bytes.length, ImageQuality.FULL, request.decodeOptions);
        if (image == null) {
            return false;
        }
        cache.putDecoded(request.uri, image);
        return true;
    }

    /** Whether the request's image is already in the cache (decoded or as a bitmap). */
    public boolean isInCache(ImageRequest request) {
        return cache.get(request.uri) != null || cache.getDecoded(request.uri) != null;
    }

    /** The image that a prefetch decoded through its request's own decoder, or null. */
    public Object getDecoded(Uri uri) {
        return cache.getDecoded(uri);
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
