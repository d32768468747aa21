package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphservice.tree.TreeJNI;

/** The order a feedback's comments are listed in, as the feedback's comment_order names it. */
public enum FeedbackOrder {
    DEFAULT_ORDER,
    RANKED_ORDER,
    RANKED_SUB_REPLIES;

    private static final int COMMENT_ORDER = TreeJNI.keyOf("comment_order");

    public static FeedbackOrder getOrder(GraphQLFeedback feedback) {
        return feedback == null ? DEFAULT_ORDER : feedback.getEnumField(COMMENT_ORDER, DEFAULT_ORDER);
    }
}
