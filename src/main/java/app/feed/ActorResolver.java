package app.feed;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

/** The actor a story is shown as posted by. */
public final class ActorResolver {
    public static GraphQLActor getActor(GraphQLStory story) {
        return story == null ? null : story.getActor();
    }
}
