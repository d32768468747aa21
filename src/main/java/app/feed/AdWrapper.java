package app.feed;

import com.facebook.graphql.model.GraphQLMedia;

/** An ad as a comment or social button holds it: the ad's video. */
public interface AdWrapper {
    GraphQLMedia getMedia();
}
