package app.feed;

/** The thumbnail a photo is opened from: its image and where it stands on screen. */
public final class ThumbnailInfo {
    public final ImageRequest request;
    public final ThumbnailRect rect;

    public ThumbnailInfo(ImageRequest request, ThumbnailRect rect) {
        this.request = request;
        this.rect = rect;
    }
}
