package app.feed;

/** The thumbnail a photo is opened from (Sutro viewer): its image and where it stands on screen. */
public final class PhotoSource {
    public final ImageRequest request;
    public final ImageBounds bounds;

    public PhotoSource(ImageRequest request, ImageBounds bounds) {
        this.request = request;
        this.bounds = bounds;
    }
}
