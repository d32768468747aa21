package app.feed;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;

/** Picture of the voice shown on a story: its actor's profile picture (empty when it has none). */
public final class StoryVisibilityGate {
    public StoryVisibilityGate(InjectorContext injector) {
    }

    public String getStoryUrl(GraphQLStory story) {
        GraphQLActor actor = story == null ? null : story.getActor();
        return actor == null || actor.getProfilePicture() == null || actor.getProfilePicture().getUri() == null
                ? "" : actor.getProfilePicture().getUri();
    }
}
