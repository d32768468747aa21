package X;

import android.net.Uri;

/** An image laid over a video: where it is, and its place as fractions of the frame (right = relative width). */
public final class Watermark {
    public final Uri uri;
    public final boolean enabled;
    public final float left;
    public final float top;
    public final float right;

    public Watermark(WatermarkBuilder builder) {
        this.uri = builder.uri;
        this.enabled = builder.enabled;
        this.left = builder.left;
        this.top = builder.top;
        this.right = builder.right;
    }
}
