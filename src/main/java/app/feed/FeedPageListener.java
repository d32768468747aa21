package app.feed;

/**
 * Told by the feed's adapter which row was bound: near the end of the list the next page is
 * requested after the last item's cursor.
 */
public final class FeedPageListener {
    public static final int PREFETCH_DISTANCE = 3;

    public final VideoFeedFragment fragment;

    public FeedPageListener(VideoFeedFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemBound(FeedDataStore adapter, int position) {
        FeedItemModel last = adapter.getLastItem();
        if (last == null || position < adapter.getItemCount() - PREFETCH_DISTANCE || last.pageCursor == null) {
            return;
        }
        FeedFetcher fetcher = (FeedFetcher) ServiceLocator2.getInstance(4, 41971, fragment.injector);
        if (fetcher.listener != null && !last.pageCursor.equals(fetcher.requestedAfterCursor)) {
            fetcher.listener.onLoading(Constants.FETCH_AFTER);
            FeedFetcher.fetchPage(fetcher, FeedFetcher.PAGE_SIZE, null, last.pageCursor, null, Constants.FETCH_AFTER);
        }
    }
}
