package app.feed;

public class ImageOptionsBuilder {
    private ScaleType scaleType;

    public ImageOptionsBuilder scaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public ImageOptions build() {
        return new ImageOptions(scaleType);
    }
}
