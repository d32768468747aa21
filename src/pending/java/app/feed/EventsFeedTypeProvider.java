/*
 * Reports the news feed type as a ViewerSource and keeps the feed components and options passed to
 * it; the returned type does not depend on either.
 */
package app.feed;

import com.facebook.api.feedtype.FeedType;

public final class EventsFeedTypeProvider implements ViewerSource {
    public final FeedComponents feedComponents;
    public final FeedOptions feedOptions;

    /**
     * Always FeedType.NEWS_FEED, the same type EventsFeedStoryProvider looks its feed up by.
     */
    @Override
    public final FeedType getFeedType() {
        return FeedType.NEWS_FEED;
    }

    public EventsFeedTypeProvider(FeedComponents feedComponents, FeedOptions feedOptions) {
        this.feedComponents = feedComponents;
        this.feedOptions = feedOptions;
    }
}
