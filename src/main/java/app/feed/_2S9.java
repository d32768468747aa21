package app.feed;

import android.graphics.Bitmap;

/** How an image is decoded: bitmap config and target size. */
public final class _2S9 {
    public final Bitmap.Config config;
    public final ResizeOptions resizeOptions;

    public _2S9(Bitmap.Config config, ResizeOptions resizeOptions) {
        this.config = config;
        this.resizeOptions = resizeOptions;
    }
}
