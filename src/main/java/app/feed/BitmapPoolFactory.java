package app.feed;

import X.ImageCacheHolder;

/** The app's image pipeline: one fetcher over the shared image cache, and the bitmap pool. */
public final class BitmapPoolFactory {
    private static final ImageFetchHolder FETCH_HOLDER = new ImageFetchHolder(new ImageFetcher2(ImageCacheHolder.imageCache));

    private static final X.BitmapPool BITMAP_POOL = new X.BitmapPool();

    private BitmapPoolFactory() {}

    /** The app's bitmap pool. */
    public static X.BitmapPool getInstance(InjectorContext injector) {
        return BITMAP_POOL;
    }

    public static ImageFetchHolder createFetchHolder(InjectorContext injector) {
        return FETCH_HOLDER;
    }
}
