/*
 * Keeps the ImageFetcher2 passed in at construction and hands that same instance to every caller.
 */
package app.feed;

/** Holds the app's image fetcher. */
public final class ImageFetchHolder {
    private final ImageFetcher2 fetcher;

    public ImageFetchHolder(ImageFetcher2 fetcher) {
        this.fetcher = fetcher;
    }

    public ImageFetcher2 getFetcher() {
        return fetcher;
    }
}
