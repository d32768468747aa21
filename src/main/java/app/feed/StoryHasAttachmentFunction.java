/*
 * Decides whether a feed story carries an attached story, as a Guava function returning a boxed
 * Boolean.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

public final class StoryHasAttachmentFunction implements Function {

    public final StoryCheck holder;

    public StoryHasAttachmentFunction(StoryCheck storyCheck) {
        this.holder = storyCheck;
    }

    @Override
    public final Object apply(Object input) {
        GraphQLStory story = (GraphQLStory) input;
        boolean hasAttachedStory = false;
        // A null input yields false rather than throwing, and the stored holder plays no part in
        // the result.
        if (story != null) {
            GraphQLStory attachedStory = story.getAttachedStory();
            hasAttachedStory = attachedStory != null;
        }
        return hasAttachedStory;
    }

    @Override
    public final boolean equals(Object object) {
        return false;
    }
}
