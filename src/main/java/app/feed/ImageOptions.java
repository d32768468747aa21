package app.feed;

/** Display options of an image, with the scale type it is drawn with. */
public class ImageOptions extends BaseImageOptions {
    public final ScaleType scaleType;
    /** Where the image is placed in its view (scale and offset); null to place it by the scale type. */
    public final ImageTransform transform;
    /** What shows until the image is in; null for nothing. */
    public android.graphics.drawable.Drawable placeholder;

    public ImageOptions(ScaleType scaleType) {
        this(scaleType, null);
    }

    public ImageOptions(ScaleType scaleType, ImageTransform transform) {
        this.scaleType = scaleType;
        this.transform = transform;
    }

    public static ImageOptionsBuilder newBuilder() {
        return new ImageOptionsBuilder();
    }

    public static ImageOptionsBuilder builder() {
        return newBuilder();
    }
}
