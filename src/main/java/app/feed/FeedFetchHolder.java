/*
 * Groups the feed API method and an executor provider with the current FeedFetcherTask, which
 * stays null until something assigns it.
 */
package app.feed;

/** Holder class for {@link FeedFetcherTask} */
public final class FeedFetchHolder {
    public FeedFetchHolder(
            LazyProvider2 executor,
            FeedApiMethod api) {
        this.executor = executor;
        this.api = api;
    }

    public final FeedApiMethod api;
    public final LazyProvider2 executor;
    public FeedFetcherTask fetchTask;
}
