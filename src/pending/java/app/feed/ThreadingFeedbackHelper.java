/*
 * Answers comment-threading questions for a feedback: whether threading or nested threading
 * applies, how deep a comment is drawn, and whether it auto-expands or shows an inline reply. The
 * static checks read numbered fields from a threading config model together with the feedback's
 * order. The instance methods add gatekeeper values on top. getDisplayDepth builds on
 * isNestedThreadingEnabled and getMaxReplyDepth.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeMerged;
import com.google.common.collect.ImmutableList;

public final class ThreadingFeedbackHelper {
    public final GatekeeperStore gatekeeperStore;

    public ThreadingFeedbackHelper(InjectorContext injectorLike) {
        this.gatekeeperStore = FbGatekeeperStoreModule.get(injectorLike);
    }

    public static int getMaxReplyDepth(GQLTypeModelWTreeShapeMerged gQLTypeModelWTreeShape) {
        if (gQLTypeModelWTreeShape == null) {
            return 0;
        }
        return gQLTypeModelWTreeShape.getIntValue(144);
    }

    public static boolean hasStoryBannerFlag340(GraphQLFeedback graphQLFeedback) {
        if (graphQLFeedback == null || graphQLFeedback.getStoryBanner() == null) {
            return false;
        }
        return graphQLFeedback.getStoryBanner().getBooleanValue(340);
    }

    public static boolean hasStoryBannerFlag782(GraphQLFeedback graphQLFeedback) {
        if (graphQLFeedback == null || graphQLFeedback.getStoryBanner() == null) {
            return false;
        }
        return graphQLFeedback.getStoryBanner().getBooleanValue(782);
    }

    public static final boolean isNestedThreadingEnabled(GraphQLFeedback graphQLFeedback, GQLTypeModelWTreeShapeMerged gQLTypeModelWTreeShape) {
        // Field 291 must be on. When field 710 is also on, the feedback must in addition be
        // ordered RANKED_SUB_REPLIES.
        if (gQLTypeModelWTreeShape == null || !gQLTypeModelWTreeShape.getBooleanValue(291)) {
            return false;
        }
        if (gQLTypeModelWTreeShape.getBooleanValue(710) && FeedbackOrder.RANKED_SUB_REPLIES != FeedbackOrder.getOrder(graphQLFeedback)) {
            return false;
        }
        return true;
    }

    public static final boolean isThreadingEnabled(GraphQLFeedback graphQLFeedback, GQLTypeModelWTreeShapeMerged gQLTypeModelWTreeShape, FeedbackOrder feedbackOrder) {
        boolean z = false;
        if (gQLTypeModelWTreeShape == null) {
            return false;
        }
        // Threading is on if field 841 or field 203 is set. When there is a feedback and field 710
        // is on, RANKED_SUB_REPLIES order is also required; the order is taken from feedbackOrder,
        // or derived from the feedback when that is null.
        if (gQLTypeModelWTreeShape.getBooleanValue(841) || gQLTypeModelWTreeShape.getBooleanValue(203)) {
            z = true;
        }
        if (graphQLFeedback == null || !gQLTypeModelWTreeShape.getBooleanValue(710)) {
            return z;
        }
        FeedbackOrder order = feedbackOrder == null ? FeedbackOrder.getOrder(graphQLFeedback) : feedbackOrder;
        if (!z || FeedbackOrder.RANKED_SUB_REPLIES != order) {
            return false;
        }
        return true;
    }

    public static boolean isFullThreadingConfig(GQLTypeModelWTreeShapeMerged gQLTypeModelWTreeShape) {
        if (gQLTypeModelWTreeShape != null && gQLTypeModelWTreeShape.getTypeName() != null) {
            return gQLTypeModelWTreeShape.getTypeName().equals("FullThreadingFeedbackConfig");
        }
        return false;
    }

    public static boolean shouldAutoExpand(ImmutableList list, GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback,
            GQLTypeModelWTreeShapeMerged gQLTypeModelWTreeShape) {
        // Nothing auto-expands for a null or collapsed feedback. Past this point graphQLComment
        // must be non-null.
        if (graphQLFeedback != null && !graphQLFeedback.isCollapsed()) {
            // A non-empty id list overrides the config: only comments whose id appears in the list
            // expand.
            if (ListUtils.isNotEmpty(list)) {
                return list.contains(graphQLComment.getId());
            }
            boolean enabled = gQLTypeModelWTreeShape != null ? gQLTypeModelWTreeShape.getBooleanValue(709) : false;
            int minDepth = gQLTypeModelWTreeShape != null ? gQLTypeModelWTreeShape.getIntValue(25) : 0;
            GQLTypeModelWTreeShapeMerged overview;
            int count;
            if (graphQLFeedback != null && (overview = graphQLFeedback.getOverview()) != null) {
                count = overview.getIntValue(45);
            } else {
                count = 0;
            }
            // Otherwise all four conditions must hold: config field 709 is on, the comment is at
            // least as deep as config field 25, overview field 45 is positive, and
            // FeedbackUtil.getCount returns 0.
            if (enabled && graphQLComment.getDepth() >= minDepth && count > 0 && FeedbackUtil.getCount(graphQLFeedback) == 0) {
                return true;
            }
        }
        return false;
    }

    public final int getDisplayDepth(GraphQLFeedback graphQLFeedback, GQLTypeModelWTreeShapeMerged gQLTypeModelWTreeShape, GraphQLComment graphQLComment) {
        int depth;
        int maxDepth;
        if (isNestedThreadingEnabled(graphQLFeedback, gQLTypeModelWTreeShape)) {
            depth = graphQLComment.getDepth();
            maxDepth = getMaxReplyDepth(gQLTypeModelWTreeShape);
        } else {
            depth = graphQLComment.getDepth();
            maxDepth = 1;
        }
        // Clamps the comment's depth into the range 0 to maxDepth. For example, depth 3 with
        // nested threading and max 2 gives 2, the same depth without nested threading gives 1, and
        // a negative depth gives 0.
        return Math.max(0, Math.min(depth, maxDepth));
    }

    public final boolean isSubRepliesEnabled() {
        return this.gatekeeperStore.getBoolean(284859410944109L);
    }

    public final boolean isNewThreadingEnabled() {
        return this.gatekeeperStore.getBoolean(285456411398852L);
    }

    public final boolean shouldShowInlineReply(int depth, GraphQLComment graphQLComment, GraphQLFeedback graphQLFeedback, ImmutableList list) {
        // graphQLFeedback must be non-null, because it is dereferenced before any check.
        boolean threaded = graphQLFeedback.isThreaded();
        boolean result = false;
        if (threaded && this.gatekeeperStore.getBoolean(285452116431555L)) {
            boolean collapsed = graphQLFeedback.isCollapsed();
            boolean isLastInList;
            if (!ListUtils.isNullOrEmpty(list)) {
                isLastInList = ((String) list.get(list.size() - 1)).equals(graphQLComment.getId());
            } else {
                isLastInList = false;
            }
            // For threaded feedback with the gatekeeper on, the inline reply shows in two cases.
            // One is a collapsed feedback where this comment is the last id in the list. The other
            // is a depth that reaches the gatekeeper-held threshold, which is truncated to int.
            boolean collapsedAtLast = collapsed && isLastInList;
            boolean deepEnough = depth >= (int) this.gatekeeperStore.getLong(566927093204609L);
            if (collapsedAtLast || deepEnough) {
                result = true;
            }
        }
        return result;
    }

    public final boolean isRankedSubRepliesEnabled(GraphQLFeedback graphQLFeedback) {
        boolean enabled = this.gatekeeperStore.getBoolean(284558763233162L);
        FeedbackOrder order = FeedbackOrder.getOrder(graphQLFeedback);
        // Either the gatekeeper or a RANKED_SUB_REPLIES order is enough to enable it.
        return enabled || order == FeedbackOrder.RANKED_SUB_REPLIES;
    }
}
