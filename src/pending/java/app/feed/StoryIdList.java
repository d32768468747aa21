/*
 * ArrayList of strings that starts with exactly one element, the key of the given KeyedList, and
 * keeps references to its handler and source list.
 */
package app.feed;

import java.util.ArrayList;

public final class StoryIdList extends ArrayList<String> {
    public final FeedHomeStoriesDbHandler owner;
    public final KeyedList crfFeedDBUpdateSeenState;

    public StoryIdList(FeedHomeStoriesDbHandler feedHomeStoriesDbHandler, KeyedList crfFeedDBUpdateSeenState) {
        this.owner = feedHomeStoriesDbHandler;
        this.crfFeedDBUpdateSeenState = crfFeedDBUpdateSeenState;
        add(crfFeedDBUpdateSeenState.key);
    }
}
