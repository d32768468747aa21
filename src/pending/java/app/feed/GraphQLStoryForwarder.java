/*
 * Passes each story it receives as a StoryUpdateListener straight to the owning view's
 * storyUpdater, and keeps no state of its own.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/**
 * Forwards GraphQLStory updates to an owning ChannelFeedView.
 */
public final class GraphQLStoryForwarder implements StoryUpdateListener {
    public final ChannelFeedView owner;

    public GraphQLStoryForwarder(ChannelFeedView owner) {
        this.owner = owner;
    }

    @Override
    public final void onStory(GraphQLStory story) {
        owner.storyUpdater.update(story);
    }
}
