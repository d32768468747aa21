/*
 * Adapts the owner's storyUpdater to a Guava Function. apply casts its input to GraphQLStory,
 * forwards it and returns null, so it is used only for that side effect.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

public final class GraphQLStoryFunction implements Function {
    public final ChannelFeedView owner;

    public GraphQLStoryFunction(ChannelFeedView owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        GraphQLStory story = (GraphQLStory) input;
        owner.storyUpdater.update(story);
        return null;
    }
}
