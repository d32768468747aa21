/*
 * Posted by RetryingFetcherListener after a delay, it starts another fetch on the same
 * RetryingFetcher, whose retry count carries over.
 */
package app.feed;

public final class RetryFetchRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.photos.upload.serverprocessing.RetryingFetcher$1$1";
    public final RetryingFetcherListener owner;
    @Override
    public final void run() {
        this.owner.fetcher.fetchStory();
    }
    public RetryFetchRunnable(RetryingFetcherListener owner) {
        this.owner = owner;
    }
}
