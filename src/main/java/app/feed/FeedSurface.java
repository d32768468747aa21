package app.feed;

/** Where a feed is shown; sent with feed queries and logged with items. */
public enum FeedSurface {
    UNKNOWN,
    MAIN,
    EXPLORE,
    FEED,
    SEARCH,
    CHANNEL,
    VIDEO_CHANNEL,
    PERMALINK,
    PAGE_REVIEW,
    FEED_STORY_COMBINED_VIEWER
}
