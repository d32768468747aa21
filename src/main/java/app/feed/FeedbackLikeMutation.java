/*
 * Configures the feedback-like mutation: passes FBFeedbackLikeCoreMutation, feedback_like and
 * input with fixed numeric ids and GSTModelShape1S0000000 to GraphQLMutation.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FeedbackLikeMutation extends GraphQLMutation {
    public FeedbackLikeMutation() {
        super((Class) null, GSTModelShape1S0000000.class, -2097041718, 9889649L, 96, "FBFeedbackLikeCoreMutation",
                "feedback_like", "input", false, 9889649L);
    }
}
