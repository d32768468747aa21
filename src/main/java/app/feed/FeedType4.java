package app.feed;

/** Kinds of feed list. */
public enum FeedType4 {
    FEED,
    CROSS_GROUP_FEED,
    GROUPS
}
