package app.feed;

/** The feed list a row is shown in, by its feed type. */
public interface AdStoryState {
    FeedType4 getFeedType();

    default FeedType4 getListType() { return getFeedType(); }
}
