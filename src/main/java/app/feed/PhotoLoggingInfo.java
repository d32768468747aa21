package app.feed;

/** Logging details of a feed photo (handed down as a tree prop). */
public class PhotoLoggingInfo {
    public final String photoId;
    public final String surface;

    public PhotoLoggingInfo(String photoId, String surface) {
        this.photoId = photoId;
        this.surface = surface;
    }
}
