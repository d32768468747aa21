/*
 * Reads a GraphQLStory as a GSTModelShape1S0000000 under one of two fixed type tags, and returns
 * null for a null story. Valid stories go through GraphQLConverter.convert, while others
 * reinterpret the ADL() tree with the same class and tag.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Helpers that read a story as one of two GSTModelShape1S0000000 model shapes.
 */
public final class StoryModelShapes  {

    public static GSTModelShape1S0000000 getPrimaryShape(GraphQLStory graphQLStory) {
        if (graphQLStory == null) {
            return null;
        }

        // isValid picks the path, and both branches must carry the same tag, or the two paths
        // would return different shapes for the same story.
        return graphQLStory.isValid() ?
                (GSTModelShape1S0000000) GraphQLConverter.convert(
                        graphQLStory,
                        GSTModelShape1S0000000.class,
                        -2045392583)
                : graphQLStory.ADL().reinterpret(
                        GSTModelShape1S0000000.class,
                        -2045392583);
    }

    /**
     * Same two-path logic as getPrimaryShape, but with the other tag.
     */
    public static GSTModelShape1S0000000 getSecondaryShape(GraphQLStory graphQLStory) {
        if (graphQLStory == null) {
            return null;
        }

        return graphQLStory.isValid() ?
                (GSTModelShape1S0000000) GraphQLConverter.convert(
                        graphQLStory,
                        GSTModelShape1S0000000.class, 991276404)
                : graphQLStory.ADL().reinterpret(
                        GSTModelShape1S0000000.class, 991276404);
    }
}
