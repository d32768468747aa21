/*
 * Supplies the news-feed data source by asking a registry on each call, and keeps the components
 * and options it was built with. The story collection reads its feed units through getFeed.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType;

public final class EventsFeedStoryProvider implements FeedSource {
    public final FeedComponents feedComponents;
    public final FeedTypeRegistry registry;
    public final FeedOptions feedOptions;

    /**
     * Looks the feed up in the registry on every call, using FeedType.NEWS_FEED like
     * EventsFeedTypeProvider.
     */
    @Override
    public final FeedDataSource getFeed() {
        return this.registry.getFeedFor(FeedType.NEWS_FEED);
    }

    public EventsFeedStoryProvider(FeedComponents feedComponents, FeedTypeRegistry feedTypeRegistry, FeedOptions feedOptions) {
        this.feedComponents = feedComponents;
        this.registry = feedTypeRegistry;
        this.feedOptions = feedOptions;
    }
}
