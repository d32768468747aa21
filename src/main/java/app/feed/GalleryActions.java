package app.feed;

/** Messages of the camera's gallery and GIF picker, sent to the camera's state controller. */
public final class GalleryActions {
    public static final String GIF_DOWNLOAD_FAILED = "GalleryActions.GIF_DOWNLOAD_FAILED";
    public static final String GIF_DOWNLOAD_SUCCESS = "GalleryActions.GIF_DOWNLOAD_SUCCESS";
    public static final String GIF_SELECTED = "GalleryActions.GIF_SELECTED";
    public static final String OPEN_GIFS = "GalleryActions.OPEN_GIFS";
    public static final String SEED_TEMPLATE = "GalleryActions.SEED_TEMPLATE";

    private GalleryActions() {}
}
