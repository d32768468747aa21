package app.feed;

public class ImageOptionsBuilder {
    private ScaleType scaleType;
    public ImageTransform transform;

    public ImageOptionsBuilder scaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public ImageOptions build() {
        return new ImageOptions(scaleType, transform);
    }
}
