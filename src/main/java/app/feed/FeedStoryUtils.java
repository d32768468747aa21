/*
 * Checks whether a holder's model is a GraphQL story that has a non-null AEg() whose ADN(195)
 * value equals 59. A null model gives false.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class FeedStoryUtils {
    public static boolean hasSpecialType(StoryHolder props) {
        GraphQLStory graphQLStory = (GraphQLStory) props.model;
        return graphQLStory != null
                && graphQLStory.AEg() != null
                && ((GraphQLStory) props.model)
                                .AEg()
                                .ADN(195)
                        == 59;
    }
}
