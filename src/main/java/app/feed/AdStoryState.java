package app.feed;

/** The feed list a row is shown in, by its feed type. */
public interface AdStoryState {
    default FeedType4 getFeedType() { return getVideoContext(); }
    /** The same feed type under the name the video screens give it. */
    default FeedType4 getVideoContext() { return getSurfaceType(); }

    default FeedType4 getListType() { return getFeedType(); }

    /** The same feed type under the name the surfaces give it (implementors override one of the four). */
    default FeedType4 getSurfaceType() { return getTabType(); }

    /** The same feed type under the name the tab badges give it. */
    default FeedType4 getTabType() { return getFeedType(); }
}
