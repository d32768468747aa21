/*
 * Adds the text background preset id to a story's analytics event. Only GraphQLStory units that
 * have a text background get the extra string, read from that background with getString; every
 * other unit leaves the builder unchanged.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

public final class TextBackgroundLogger implements StoryLoggingExtender{
    @Override
    public final void appendLoggingExtras(
            AnalyticsEventBuilder analyticsEventBuilder,
            String storyId,
            FeedUnit feedUnit,
            long storyTimeMillis,
            int loggingPosition
    ) {
        if (feedUnit instanceof GraphQLStory) {
            GraphQLStory story = (GraphQLStory) feedUnit;
            if (story.getTextBackground() != null) {
                analyticsEventBuilder.putString(
                        "text_background_preset_id",
                        story.getTextBackground().getString(827)
                );
            }
        }
    }
}
