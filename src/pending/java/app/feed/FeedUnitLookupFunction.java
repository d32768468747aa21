/*
 * Looks a story up by its id string in the FeedStoryList from the view's injector and converts it
 * to attachment data, or returns null when no story matches.
 */
package app.feed;

import com.google.common.base.Function;

public final class FeedUnitLookupFunction implements Function {

    public final ChannelFeedView feedState;

    public FeedUnitLookupFunction(ChannelFeedView feedState2) {
        this.feedState = feedState2;
    }

    @Override
    public final Object apply(Object obj) {
        StoryHolder storyHolder =
                ((FeedStoryList) ServiceLocator2.getInstance(1, 33770, this.feedState.injector))
                        .findStory((String) obj);
        if (storyHolder != null) {
            return AttachmentUtils2.fromStory(storyHolder);
        }
        return null;
    }
}
