/*
 * Collects a bitmap config and resize options and passes both to ImageDecodeOptions on build.
 */
package app.feed;

import android.graphics.Bitmap;

/** Builds ImageDecodeOptions decode options. */
public final class ImageDecodeOptionsBuilder {
    /**
     * ARGB_8888 unless changed; resize options stay null until set.
     */
    public Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
    public ResizeOptions resizeOptions;

    public ImageDecodeOptions build() {
        return new ImageDecodeOptions(bitmapConfig, resizeOptions);
    }
}
