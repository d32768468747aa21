/*
 * Maps a story id string to its story through the feed story list. An id with no match gives null.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

public final class ChannelFeedStoryLookupFunction implements Function {
    public final ChannelFeedView rootView;

    public ChannelFeedStoryLookupFunction(ChannelFeedView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a String, or the cast throws ClassCastException.
        StoryHolder storyItem = ((FeedStoryList) ServiceLocator2.get(1, 33770, this.rootView.injector)).getStoryById((String) obj);
        return storyItem == null ? null : (GraphQLStory) storyItem.story;
    }
}
