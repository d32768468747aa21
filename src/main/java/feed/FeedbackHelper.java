package feed;

import com.facebook.graphql.model.GraphQLFeedback;

/** Feedback (likes, comments) checks. */
public final class FeedbackHelper {
    private FeedbackHelper() {
    }

    /** Whether the feedback is blocked for the viewer; no feedback is not flagged. */
    public static boolean isFlagged(GraphQLFeedback feedback) {
        return feedback != null && feedback.isBlocked();
    }
}
