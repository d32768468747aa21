package app.feed;

/** The feed a media gallery was opened from. */
public enum FeedSourceType {
    UNKNOWN,
    NEWSFEED,
    TIMELINE_WALL,
    OTHER
}
