/*
 * Decides whether a groups-tab ad comment footer may be added, given logging params, the feedback
 * and an integer.
 */
package app.feed;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.facebook.graphql.model.GraphQLFeedback;

public interface CommentFooterAdsPolicy {
    boolean canAddGroupsTabAdsCommentFooter(FeedbackLoggingParams feedbackLoggingParams, GraphQLFeedback graphQLFeedback, Integer num);
}
