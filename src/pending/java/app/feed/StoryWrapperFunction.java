/*
 * Turns each input, which must be a GraphQLStory or the cast throws, into a StoryWrapper at
 * Constants.DEFAULT_POSITION.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

/**
 * Wraps each {@link GraphQLStory} in a {@link StoryWrapper}.
 */
public final class StoryWrapperFunction implements Function {
    public final StorySource source;

    public StoryWrapperFunction(StorySource storySource) {
        this.source = storySource;
    }

    @Override
    public final Object apply(Object obj) {
        return new StoryWrapper((GraphQLStory) obj, Constants.DEFAULT_POSITION);
    }
}
