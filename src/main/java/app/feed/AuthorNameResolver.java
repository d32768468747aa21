package app.feed;

import com.fasterxml.jackson.databind.JsonNode;
import com.facebook.graphql.model.GraphQLStory;

/**
 * Where a story author's name links to in a feed list (binding 25715): the author's profile in the
 * surface's context, or null for the plain profile link.
 */
public class AuthorNameResolver {
    public String resolve(GraphQLStory story, FeedType4 listType, JsonNode trackingCodes) {
        if (story == null || listType == null || story.getActor() == null || story.getActor().getId() == null) {
            return null;
        }
        return "fb://profile/" + story.getActor().getId() + "?list=" + listType.name().toLowerCase(java.util.Locale.US);
    }
}
