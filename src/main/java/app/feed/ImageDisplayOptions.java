/*
 * Immutable display options copied field by field from an ImageDisplayOptionsBuilder, with the
 * scale type handed to the ImageOptions base; callers start from newBuilder() and finish with
 * build().
 */
package app.feed;

import android.graphics.drawable.Drawable;

/** How an image shows while it loads and when it fails. */
public class ImageDisplayOptions extends ImageOptions {
    public final int placeholderColorRes;
    public final Drawable progressDrawable;
    public final Drawable overlay;
    public final Drawable failureDrawable;
    public final boolean fadeEnabled;

    /**
     * The builder's values are copied, so changing b later doesn't change these options, though
     * the drawables themselves are shared.
     */
    public ImageDisplayOptions(ImageDisplayOptionsBuilder b) {
        super(b.scaleType);
        this.placeholderColorRes = b.placeholderColorRes;
        this.progressDrawable = b.progressDrawable;
        this.overlay = b.overlay;
        this.failureDrawable = b.failureDrawable;
        this.fadeEnabled = b.fadeEnabled;
    }

    public static ImageDisplayOptionsBuilder newBuilder() {
        return new ImageDisplayOptionsBuilder();
    }
}
