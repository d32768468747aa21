/*
 * Holds one page of a story set: the story at index i chained onto the given holder, and a limit.
 * An index past the last story leaves attachment null, for example i = 3 with three stories.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStorySet;
import com.google.common.collect.ImmutableList;

public final class StorySetItem {
    public final int limit;
    public final StoryHolder attachment;

    public StorySetItem(StoryHolder feedProps, int i, int i2) {
        this.limit = i2;
        ImmutableList stories = StorySetUtil.getStories((GraphQLStorySet) feedProps.model);
        this.attachment = i < stories.size() ? feedProps.chain(stories.get(i)) : null;
    }
}
