package app.feed;

import com.facebook.api.feedtype.FeedType;

public final class EventsFeedTypeProvider implements ViewerSource {
    public final FeedComponents feedComponents;
    public final FeedOptions feedOptions;

    /**
     * Always FeedType.A0C, the same type EventsFeedStoryProvider looks its feed up by.
     */
    @Override
    public final FeedType getFeedType() {
        return FeedType.A0C;
    }

    public EventsFeedTypeProvider(FeedComponents feedComponents, FeedOptions feedOptions) {
        this.feedComponents = feedComponents;
        this.feedOptions = feedOptions;
    }
}
