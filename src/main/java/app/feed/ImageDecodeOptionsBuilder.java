package app.feed;

import android.graphics.Bitmap;

/** Builds _2S9 decode options. */
public final class ImageDecodeOptionsBuilder {
    public Bitmap.Config A02 = Bitmap.Config.ARGB_8888;
    public ResizeOptions A05;

    public _2S9 A00() {
        return new _2S9(A02, A05);
    }
}
