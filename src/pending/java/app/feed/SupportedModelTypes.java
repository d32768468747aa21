/*
 * Declares the three model classes this provider supports, stories, feedback and feed cursors, as
 * a set built by ClassSetUtil.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;

import java.util.Set;

public final class SupportedModelTypes implements ModelTypeProvider {
    @Override
    public final Set getSupportedClasses() {
        return ClassSetUtil.of(new Class[]{GraphQLStory.class, GraphQLFeedback.class, FeedCursor.class});
    }
}
