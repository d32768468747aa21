/*
 * Derives a story key: a null story gives null; otherwise the cache id is used when present, else
 * the story id.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class StoryKeys {
    public static String getStoryKey(GraphQLStory story) {
        if (story == null) {
            return null;
        }
        if (story.getCacheId() != null) {
            return story.getCacheId();
        }
        return story.getId();
    }
}
