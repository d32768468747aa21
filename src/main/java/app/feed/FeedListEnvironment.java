package app.feed;

/** Feed environment under the name the feed's headers use: the feed list the rows are shown in. */
public interface FeedListEnvironment extends StoryProps {
    default AdStoryState getFeedListInfo() {
        return getFeedListType();
    }
}
