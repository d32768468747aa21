package app.feed;

/** Whether a feed list is one of Watch's own players (binding 26024): their stories share through the watch sheet. */
public final class WatchFeedChecker {
    public boolean isWatchFeed(AdStoryState listType) {
        FeedType4 type = listType == null ? null : listType.getFeedType();
        return type == FeedType4.SOCIAL_PLAYER || type == FeedType4.VIDEO_IMMERSIVE_PLAYER;
    }
}
