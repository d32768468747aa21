package app.feed;

import X.ImageCacheHolder;

/** The app's image pipeline: one fetcher over the shared image cache. */
public final class BitmapPoolFactory {
    private static final ImageFetchHolder FETCH_HOLDER = new ImageFetchHolder(new ImageFetcher2(ImageCacheHolder.imageCache));

    private BitmapPoolFactory() {}

    public static ImageFetchHolder createFetchHolder(InjectorContext injector) {
        return FETCH_HOLDER;
    }
}
