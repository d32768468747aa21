/*
 * Builds a cache key for a story header from the prefix story:header:title:, then AgN() or, when
 * that is null, the string form of ADS(), then a colon and the story text when it is present, then
 * the delimiter. For example, AgN "42", text "Hi" and delimiter "|" give
 * story:header:title:42:Hi|.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;

public final class StoryCacheKeyBuilder {
    public static String buildCacheKey(GraphQLStory graphQLStory, String cacheKeyDelimeter) {
        StringBuilder stringBuilder = new StringBuilder();

        String buildCacheKey = "story:header:title:" +
                        (graphQLStory.AgN() != null ? graphQLStory.AgN() : String.valueOf(graphQLStory.ADS()));

        GraphQLTextWithEntities entities = FeedStoryTextRenderer.getStoryTextWithEntities(graphQLStory);
        String text = entities == null ? null : entities.B4S();

        // A null delimiter is concatenated as the text null.
        buildCacheKey += (text != null ? ":"+ text :  "") + cacheKeyDelimeter;

        return stringBuilder.append(buildCacheKey).toString();
    }
}
