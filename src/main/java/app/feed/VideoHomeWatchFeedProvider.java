/*
 * Shared singleton AdStoryState with no fields of its own that always reports the
 * VIDEO_HOME_WATCH_FEED feed type.
 */
package app.feed;

public final class VideoHomeWatchFeedProvider implements AdStoryState
{
    public static final VideoHomeWatchFeedProvider INSTANCE = new VideoHomeWatchFeedProvider();

    @Override
    public final FeedType4 getFeedType() {
        return FeedType4.VIDEO_HOME_WATCH_FEED;
    }
}
