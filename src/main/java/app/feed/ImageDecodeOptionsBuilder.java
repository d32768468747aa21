package app.feed;

import android.graphics.Bitmap;

/** Builds ImageDecodeOptions decode options. */
public final class ImageDecodeOptionsBuilder {
    public Bitmap.Config A02 = Bitmap.Config.ARGB_8888;
    public ResizeOptions A05;

    public ImageDecodeOptions A00() {
        return new ImageDecodeOptions(A02, A05);
    }
}
