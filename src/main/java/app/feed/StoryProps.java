package app.feed;

/** Feed environment part that tells which feed list the rows are shown in. */
public interface StoryProps {
    AdStoryState getFeedListType();

    default AdStoryState getListContext() { return getFeedListType(); }
}
