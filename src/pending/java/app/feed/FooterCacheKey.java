/*
 * Cache key and initial value for the per-story springs map that BaseFooterComponent reads in A0b.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

public final class FooterCacheKey implements ActionSource2 {
    public final String key;

    public FooterCacheKey(GraphQLStory story, AdStoryState storyState) {
        StringBuilder builder = new StringBuilder().append(getClass());
        GraphQLFeedback feedback = story.getFeedback();
        // The key joins this class, the feedback id (or the story key when feedback is null) and
        // the feed name. The same feedback shown in two feeds therefore yields two different keys.
        this.key = builder.append(feedback == null ? StoryKeyHelper.getKey(story) : feedback.getFeedbackId()).append(storyState.getFeedName()).append("").toString();
    }

    @Override
    public final Object getCacheKey() {
        return this.key;
    }

    @Override
    public final Object createInitialValue() {
        // A fresh EnumMap over FooterButtonType, later filled by the button configurator.
        return LinkedMapFactory.newEnumMap(FooterButtonType.class);
    }
}
