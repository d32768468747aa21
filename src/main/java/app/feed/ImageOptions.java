package app.feed;

/** Display options of an image, with the scale type it is drawn with. */
public class ImageOptions extends _2Km {
    public final ScaleType scaleType;

    public ImageOptions(ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    public static ImageOptionsBuilder newBuilder() {
        return new ImageOptionsBuilder();
    }

    public static ImageOptionsBuilder builder() {
        return newBuilder();
    }
}
