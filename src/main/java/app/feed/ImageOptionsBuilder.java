/*
 * Collects a scale type, transform and placeholder and builds ImageOptions from them.
 */
package app.feed;

public class ImageOptionsBuilder {
    /**
     * Null until scaleType is called; build passes it through as it is.
     */
    private ScaleType scaleType;
    public ImageTransform transform;

    public ImageOptionsBuilder scaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    /** What shows until the image is in. */
    public android.graphics.drawable.Drawable placeholder;

    public ImageOptionsBuilder setPlaceholder(android.graphics.drawable.Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public ImageOptions build() {
        ImageOptions options = new ImageOptions(scaleType, transform);
        // The placeholder isn't a constructor argument, so it is set on the new options after they
        // are made.
        options.placeholder = placeholder;
        return options;
    }
}
