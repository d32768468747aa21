/*
 * Configures the feedback-unlike mutation: passes FBFeedbackUnlikeCoreMutation, feedback_unlike
 * and input with fixed numeric ids and GSTModelShape1S0000000 to GraphQLMutation.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FeedbackUnlikeMutation extends GraphQLMutation {
    public FeedbackUnlikeMutation() {
        super((Class) null, GSTModelShape1S0000000.class, -954012538, 2720095159L, 96, "FBFeedbackUnlikeCoreMutation",
                "feedback_unlike", "input", false, 2720095159L);
    }
}
