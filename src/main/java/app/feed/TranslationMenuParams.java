/*
 * Pairs a story with the ids a translation menu needs. The story id and the translation ids are
 * worked out once, at construction. A null story, or a story without a translation, gives null ids
 * instead of failing.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTranslation;

/** The story a translation menu is about, with the ids of its translation. */
public final class TranslationMenuParams {
    public final GraphQLStory story;
    public final String storyId;
    public final String translationId;
    public final String requestId;

    public TranslationMenuParams(GraphQLStory story, String translationId, String requestId) {
        this.story = story;
        this.storyId = story != null ? story.getId() : null;
        this.translationId = translationId;
        this.requestId = requestId;
    }

    /**
     * Both ids come from the story's translation object; when it is absent, both stay null.
     */
    public static TranslationMenuParams fromStory(GraphQLStory story) {
        GraphQLTranslation translation = story != null ? story.getTranslation() : null;
        return new TranslationMenuParams(story,
                translation != null ? translation.getTranslationId() : null,
                translation != null ? translation.getRequestId() : null);
    }
}
