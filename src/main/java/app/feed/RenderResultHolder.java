package app.feed;

import android.graphics.Bitmap;

/** Holds the bitmap an overlay was rendered into until its file is written, then releases it. */
public final class RenderResultHolder {
    public CloseableReference<Bitmap> result;

    public synchronized void release() {
        if (result != null) {
            result.close();
            result = null;
        }
    }
}
