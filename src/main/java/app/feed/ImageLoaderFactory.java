package app.feed;

/** The image loader the app gives FB Pay: its remote drawable loader. */
public final class ImageLoaderFactory {
    public final RemoteDrawableLoader imageLoader;

    public ImageLoaderFactory(RemoteDrawableLoader imageLoader) {
        this.imageLoader = imageLoader;
    }
}
