/*
 * Hands back a drawable at once and fills it in later. A shared background thread opens the uri,
 * over HTTP(S) or through the content resolver, and decodes it to a bitmap. The bitmap is then
 * posted to the main thread, where the drawable swaps its placeholder colour for the image and
 * redraws. A failed or undecodable load leaves the placeholder showing.
 */
package app.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.common.callercontext.CallerContext;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Binding 25805 (also read as PlaybackOptions2 for its scoped services). Drawables of images at a uri: the placeholder colour until the image has loaded, then the image fitted to the bounds. */
public final class RemoteDrawableLoader extends PlaybackOptions2 {
    /**
     * All loaders share this one thread, so loads run one at a time in the order they were asked
     * for.
     */
    private static final ExecutorService LOADER = Executors.newSingleThreadExecutor();

    public RemoteDrawableLoader(InjectorContext injector) {
        super(injector);
    }

    public Drawable loadDrawable(Context context, String uri, int placeholderColor, CallerContext callerContext) {
        LoadingDrawable drawable = new LoadingDrawable(placeholderColor);
        // The background task keeps the application context instead of the caller's. It falls back
        // to the caller's context only when there is no application context.
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        LOADER.execute(() -> {
            Uri parsed = Uri.parse(uri);
            String scheme = parsed.getScheme();
            // Any scheme other than http or https, content and file uris included, goes through
            // the content resolver. Try-with-resources closes the stream on every path, the
            // failing ones too.
            try (InputStream in = "http".equals(scheme) || "https".equals(scheme)
                    ? new URL(uri).openStream() : app.getContentResolver().openInputStream(parsed)) {
                Bitmap image = BitmapFactory.decodeStream(in);
                if (image != null) {
                    // The image is handed over on the main looper, where the drawable is drawn and
                    // invalidated. A null decode from unreadable data leaves the placeholder.
                    new Handler(Looper.getMainLooper()).post(() -> drawable.setImage(image));
                }
            } catch (Exception e) {
                // A failed load keeps the placeholder colour.
            }
        });
        return drawable;
    }

    private static final class LoadingDrawable extends Drawable {
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final int color;
        private Bitmap image;

        LoadingDrawable(int color) {
            this.color = color;
        }

        void setImage(Bitmap image) {
            this.image = image;
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            if (image == null) {
                paint.setColor(color);
                canvas.drawRect(getBounds(), paint);
            } else {
                canvas.drawBitmap(image, null, getBounds(), paint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            paint.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
