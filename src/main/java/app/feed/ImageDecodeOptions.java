package app.feed;

import android.graphics.Bitmap;

/** How an image is decoded: bitmap config and target size. */
public final class ImageDecodeOptions {
    public final Bitmap.Config config;
    public final ResizeOptions resizeOptions;

    public ImageDecodeOptions(Bitmap.Config config, ResizeOptions resizeOptions) {
        this.config = config;
        this.resizeOptions = resizeOptions;
    }
}
