/*
 * Declares the universal_feedback_give_feedback GraphQL mutation, passing GraphQLMutation its
 * name, a model class and the "input" variable name.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class UniversalFeedbackGiveFeedbackMutation extends GraphQLMutation {
    public UniversalFeedbackGiveFeedbackMutation() {
        super((Class) null, GSTModelShape1S0000000.class, 389096636, 1767826094L, 96, "FBUniversalFeedbackGiveFeedbackMutation", "universal_feedback_give_feedback", "input", false, 1767826094L);
    }
}
