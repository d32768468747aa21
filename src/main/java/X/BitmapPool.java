package X;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's bitmap pool: hands out bitmaps of a size and config, reusing one given back when it
 * fits, so that views that redraw cached layers don't allocate each time.
 */
public final class BitmapPool {
    private static final int MAX_POOLED = 8;
    private final List<Bitmap> free = new ArrayList<>();

    /** A cleared bitmap of width x height, as a reference that gives it back when closed. */
    public synchronized BitmapReference<Bitmap> get(int width, int height, Bitmap.Config config) {
        for (int i = 0; i < free.size(); i++) {
            Bitmap bitmap = free.get(i);
            if (!bitmap.isRecycled() && bitmap.getWidth() == width && bitmap.getHeight() == height
                    && bitmap.getConfig() == config) {
                free.remove(i);
                bitmap.eraseColor(0);
                return new BitmapReference<>(bitmap, this);
            }
        }
        return new BitmapReference<>(Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), config), this);
    }

    synchronized void release(Object value) {
        if (value instanceof Bitmap && !((Bitmap) value).isRecycled()) {
            if (free.size() < MAX_POOLED) {
                free.add((Bitmap) value);
            } else {
                ((Bitmap) value).recycle();
            }
        }
    }
}
