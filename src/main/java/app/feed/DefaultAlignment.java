package app.feed;

import android.widget.ImageView;

/** How an image sits in its view (the scale types an {@link ImageHierarchy} takes). */
public final class DefaultAlignment {
    public static final ImageView.ScaleType FIT_CENTER = ImageView.ScaleType.FIT_CENTER;
    public static final ImageView.ScaleType FIT_START = ImageView.ScaleType.FIT_START;
    public static final ImageView.ScaleType CENTER_CROP = ImageView.ScaleType.CENTER_CROP;

    private DefaultAlignment() {}
}
