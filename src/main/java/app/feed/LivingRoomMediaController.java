/*
 * Lets a caller check for the GraphQL media to play and assign it.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLMedia;

public interface LivingRoomMediaController {
    boolean hasMedia();

    void setMedia(GraphQLMedia graphQLMedia);
}
