/*
 * Decides whether two GraphQLFeedback objects differ. It checks, in this order, reference
 * identity, nulls, the ADz value, the comment count and the reactor count, and logs the first
 * difference found as a reason through an optional ImpressionLogger2.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;

public final class FeedbackComparator {
    public ScopedProvider2 scopedProvider;

    public FeedbackComparator(InjectorContext injector) {
        this.scopedProvider = new ScopedProvider2(1, injector);
    }

    public static boolean isFeedbackChanged(GraphQLFeedback iFeedback, GraphQLFeedback graphQLFeedback2, ImpressionLogger2 impressionLogger2) {
        // The same reference, including both being null, counts as unchanged and logs nothing.
        if (iFeedback == graphQLFeedback2) {
            return false;
        }
        String reason;
        if (iFeedback == null || graphQLFeedback2 == null) {
            reason = "GraphQLFeedback_null_check";
        } else if (!StringUtil.isSameString(iFeedback.ADz(), graphQLFeedback2.ADz())) {
            reason = "GraphQLFeedback_different_id";
        } else if (ActorNameUtils.getCommentCount(iFeedback) != ActorNameUtils.getCommentCount(graphQLFeedback2)) {
            reason = "comments_count";
        } else if (ActorNameUtils.getReactorCount(iFeedback) == ActorNameUtils.getReactorCount(graphQLFeedback2)) {
            return false;
        } else {
            reason = "reactors_count";
        }
        if (impressionLogger2 != null) {
            impressionLogger2.logField("feedback_comparison_failure_reason", reason);
        }
        return true;
    }

}
