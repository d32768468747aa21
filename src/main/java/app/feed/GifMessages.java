package app.feed;

/** The GIF download's outcomes, sent to the camera as the GIF gallery's messages. */
public final class GifMessages {
    public static final String DOWNLOAD_COMPLETED = GalleryActions.GIF_DOWNLOAD_SUCCESS;
    public static final String DOWNLOAD_FAILED = GalleryActions.GIF_DOWNLOAD_FAILED;

    private GifMessages() {}
}
