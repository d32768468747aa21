package app.feed;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLImage;

/** Reads an actor's pictures. */
public final class ActorUtil {
    private ActorUtil() {
    }

    /** The URI of the actor's profile picture; null without an actor or a picture. */
    public static String getProfilePictureUri(GraphQLActor actor) {
        GraphQLImage picture = actor == null ? null : actor.getProfilePicture();
        return picture == null ? null : picture.getUri();
    }
}
