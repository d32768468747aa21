package app.feed;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

/** The story of a feed row that holds its actor. */
public final class StoryActorUtil {
    private StoryActorUtil() {
    }

    /** The holder's story; its ADf() is the actor. */
    public static GraphQLStory getActorHolder(StoryHolder holder) {
        return (GraphQLStory) holder.story;
    }

    /** The story's first actor (ADf()); null without a story. */
    public static GraphQLActor getActor(GraphQLStory story) {
        return story == null ? null : story.ADf();
    }
}
