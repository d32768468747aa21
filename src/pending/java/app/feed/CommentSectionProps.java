/*
 * Bundles what one load-more-and-sort comment row needs (feedback, two comment trees, sort choice,
 * style, display flags, nesting level and load direction) into an immutable value, and decides
 * whether two such values count as the same. The comparison runs in stages, and each stage runs
 * only if the one before it passed: feedback identity and order plus sort and style, then page
 * info present on both sides, then the page info contents, then the flags and ints.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;

public final class CommentSectionProps {
    public final GraphQLFeedback feedback;
    public final GQLTypeModelWTreeShape1S0000000 commentsTree;
    public final GQLTypeModelWTreeShape1S0000000 replyTree;
    public final Integer sortOption;
    public final CommentStyle commentsParams;
    public final boolean showSortButton;
    public final boolean forceRenderCommentsAsReply;
    public final int commentLevel;
    public final int loadDirection;
    public final GraphQLFeedback feedbackSnapshot;

    public CommentSectionProps(GraphQLFeedback fb, GQLTypeModelWTreeShape1S0000000 comments, GQLTypeModelWTreeShape1S0000000 replies, Integer sort, CommentStyle style, boolean showSort, boolean forceReply, int level, int direction, GraphQLFeedback feedbackSnap) {
        this.feedback = fb;
        this.commentsTree = comments;
        this.replyTree = replies;
        this.sortOption = sort;
        this.commentsParams = style;
        this.showSortButton = showSort;
        this.forceRenderCommentsAsReply = forceReply;
        this.commentLevel = level;
        this.loadDirection = direction;
        this.feedbackSnapshot = feedbackSnap;
    }

    /**
     * Returns false for null or for any argument that is not a CommentSectionProps. commentsTree
     * and replyTree are never compared, and feedbackSnapshot and commentsParams are compared by
     * reference, not with equals.
     */
    public final boolean isSameProps(Object obj) {
        boolean isSame = obj != null && (obj instanceof CommentSectionProps);
        if (isSame) {
            CommentSectionProps other = (CommentSectionProps) obj;
            // Feedback matches on the ADz() string and on FeedbackOrder.getOrder, so two distinct
            // feedback objects pass this stage when those two values agree.
            isSame = StringUtil.areEqual(this.feedback.ADz(), other.feedback.ADz()) && this.feedbackSnapshot == other.feedbackSnapshot && FeedbackOrder.getOrder(this.feedback) == FeedbackOrder.getOrder(other.feedback) && this.sortOption == other.sortOption && this.commentsParams == other.commentsParams;
            if (isSame) {
                // Both sides need page info before it can be compared
                boolean hubPage = this.feedback != null && this.feedback.ADt() != null && this.feedback.ADt().AF6(0) != null;
                boolean hubComental = false;
                if (hubPage) {
                    hubComental = other.feedback != null && other.feedback.ADt() != null && other.feedback.ADt().AF6(0) != null;
                }
                // If either side lacks the page info from ADt().AF6(0), the props count as
                // different, even when both sides lack it.
                isSame = hubPage && hubComental;
            }
            if (isSame) {
                GraphQLPageInfo pageInfo = this.feedback.ADt().AF6(0);
                GraphQLPageInfo otherPageInfo = other.feedback.ADt().AF6(0);
                // Page info matches when the ADN() and ADM() strings are equal through
                // StringUtil.areEqual and the ADO() and ADP() values match with ==.
                isSame = StringUtil.areEqual(pageInfo.ADN(), otherPageInfo.ADN()) && StringUtil.areEqual(pageInfo.ADM(), otherPageInfo.ADM()) && pageInfo.ADO() == otherPageInfo.ADO() && pageInfo.ADP() == otherPageInfo.ADP();
            }
            if (isSame) {
                // Final stage: both booleans and both ints must match exactly.
                isSame = this.forceRenderCommentsAsReply == other.forceRenderCommentsAsReply && this.showSortButton == other.showSortButton && this.commentLevel == other.commentLevel && this.loadDirection == other.loadDirection;
            }
        }
        return isSame;
    }
}
