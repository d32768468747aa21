package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/** The story of a feed row that holds its actor. */
public final class StoryActorUtil {
    private StoryActorUtil() {
    }

    /** The holder's story; its ADf() is the actor. */
    public static GraphQLStory getActorHolder(StoryHolder holder) {
        return (GraphQLStory) holder.story;
    }
}
