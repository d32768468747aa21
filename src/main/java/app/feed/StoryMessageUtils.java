/*
 * Tells whether a story has message text: a null message, null text or empty text all count as
 * none.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;

/** Message checks of a story. */
public final class StoryMessageUtils {
    public static boolean hasMessage(GraphQLStory story) {
        GraphQLTextWithEntities message = story.getMessage();
        return message != null && message.getText() != null && !message.getText().isEmpty();
    }
}
