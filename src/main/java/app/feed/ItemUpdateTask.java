package app.feed;

import java.util.List;

/** Runs off the main thread for items just added to the feed: their videos are prefetched. */
public final class ItemUpdateTask implements Runnable {
    public final VideoFeedFragment fragment;
    public final List<FeedItemModel> items;

    public ItemUpdateTask(VideoFeedFragment fragment, List<FeedItemModel> items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        CacheWrapper cache = (CacheWrapper) ServiceLocator2.getInstance(6, 8782, fragment.injector);
        for (FeedItemModel item : items) {
            if (item.isPlayable()) {
                cache.prefetch(item.videoUrl);
            }
        }
    }
}
