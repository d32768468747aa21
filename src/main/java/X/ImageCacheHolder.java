package X;

/** The cache of overlay images that transcodes share. */
public final class ImageCacheHolder {
    private ImageCacheHolder() {}

    public static final ImageCache imageCache = new ImageCache();
}
