/*
 * Builds the comment-row accessories and handles taps and long presses on live comments.
 * buildReplyList returns a reply list only for threaded states with loaded replies,
 * buildCommentRow returns a reply indicator (top reactions when threaded, a plain reply count
 * otherwise) or null, and the two handlers post events, toggle reply expansion, open the action
 * sheet or log funnel and thread activity. Services such as the event bus, loggers and action
 * controller come from a six-slot scoped provider, each at a fixed slot index.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLComment;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;

import java.util.BitSet;

public final class CommentComponentFactory {
    public ScopedProvider2 provider;

    public CommentComponentFactory(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(6, injectorContext);
    }

    /**
     * Static, so it needs no provider; startMargin is applied to the list's start edge, and null
     * is returned whenever no list should show.
     */
    public static MountComponent buildReplyList(RenderContext renderContext, LiveComment liveComment, CommentState commentState, int threadLevel, FeedbackCallbacks feedbackCallbacks, LiveEventsState liveEventsState, int startMargin) {
        // Thread level 2 shows replies regardless of expansion; any other level needs the comment
        // expanded, and threading must be supported either way. For example, level 1 with
        // repliesExpanded false returns null.
        if ((threadLevel == 2 || liveComment.repliesExpanded) && commentState.supportsThreading()) {
            GraphQLComment graphQLComment = liveComment.graphQLComment;
            // A comment without a GraphQL model or without replies yields no list.
            if (graphQLComment != null && graphQLComment.getReplies() != null) {
                ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(41);
                ComponentBuilderCBuilderShape3_0S0400000.A0i(builder, renderContext, new ReplyListComponent(renderContext.androidContext));
                builder.A1g(Edge.START, startMargin);
                ((ReplyListComponent) builder.A03).comment = liveComment;
                ((BitSet) builder.A00).set(3);
                ((ReplyListComponent) builder.A03).commentState = commentState;
                ((BitSet) builder.A00).set(2);
                ((ReplyListComponent) builder.A03).feedbackCallbacks = feedbackCallbacks;
                ((BitSet) builder.A00).set(0);
                ((ReplyListComponent) builder.A03).liveEventsState = liveEventsState;
                ((BitSet) builder.A00).set(1);
                // Requires all four props set, bits 0 to 3, which the assignments above provide.
                PropsValidator.checkRequired(4, (BitSet) builder.A00, (String[]) builder.A01);
                return (ReplyListComponent) builder.A03;
            }
        }
        return null;
    }

    /**
     * When threading is supported the reply count comes from the GraphQL replies, otherwise from
     * the comment's own count; a count of zero returns null.
     */
    public final MountComponent buildCommentRow(RenderContext renderContext, LiveComment liveComment, CommentState commentState, LiveEventsState liveEventsState, FeedbackCallbacks feedbackCallbacks) {
        int replyCount;
        MountComponent component = null;
        ComponentBuilderCBuilderShape3_0S0400000 builder = null;
        if (commentState.supportsThreading()) {
            GraphQLComment graphQLComment = liveComment.graphQLComment;
            if (graphQLComment != null && graphQLComment.getReplies() != null) {
                replyCount = ActorNameUtils.count(liveComment.graphQLComment.getReplies());
            } else {
                replyCount = 0;
            }
            if (replyCount > 0) {
                // Top reactions show a count and use the compact layout when the feature flag
                // reports it for this live-events state.
                builder = TopReactionsComponent.create(renderContext);
                builder.ADJ(liveComment.graphQLComment);
                ((TopReactionsComponent) builder.A00).reactionCallback = feedbackCallbacks;
                ((TopReactionsComponent) builder.A00).showCount = true;
                ((TopReactionsComponent) builder.A00).isCompact = ((FeatureFlags13) ServiceLocator2.getScoped(2, 16984, this.provider)).useCompactLayout(liveEventsState);
            }
        } else {
            int count = liveComment.getReplyCount();
            if (count > 0) {
                ComponentBuilderCBuilderShape3_0S0400000 countBuilder = new ComponentBuilderCBuilderShape3_0S0400000(234);
                ComponentBuilderCBuilderShape3_0S0400000.A3p(countBuilder, renderContext, new ReplyCountComponent(renderContext.androidContext));
                ((ReplyCountComponent) countBuilder.A00).count = count;
                ((BitSet) countBuilder.A03).set(0);
                // Both branches share the layout setup below through builder.
                builder = countBuilder;
            }
        }
        if (builder != null) {
            builder.A1d(Alignment2.FLEX_END);
            // The start edge gets the negated tooltip padding and the bottom edge the positive
            // value.
            builder.A1l(Edge.START, -TooltipPadding.PADDING_PX);
            builder.A1l(Edge.BOTTOM, TooltipPadding.PADDING_PX);
            builder.A0k(0.0F);
        }
        // Without a builder the result is null.
        return builder != null ? builder.ACX() : component;
    }

    /**
     * i selects the tap kind: 1 with threading toggles reply expansion; any other value, or no
     * threading, opens the action sheet.
     */
    public final void handleCommentClick(LiveComment liveComment, CommentState commentState, LiveEventsState liveEventsState, int i) {
        boolean z;
        boolean z2;
        // System messages from the broadcaster, or highlighted ones, post a tap event and stop;
        // other system messages fall through to the normal handling. The author id must be
        // non-null here, since equals is called on it.
        if (liveComment.isSystemMessage) {
            String str = ((StoryItem) liveComment).author.id;
            String str2 = commentState.broadcasterId;
            GraphQLComment graphQLComment = liveComment.graphQLComment;
            if (graphQLComment != null) {
                z = graphQLComment.isHighlighted();
            } else {
                z = false;
            }
            // Broadcaster authorship is checked first, so a highlighted broadcaster message posts
            // the PRIMARY event.
            if (str.equals(str2) && liveComment.commentId != null) {
                ((EventBus5) ServiceLocator2.getScoped(1, 16932, this.provider)).post(new CommentTapEvent(liveComment.commentId, Constants.PRIMARY));
                return;
            } else if (z && liveComment.commentId != null) {
                ((EventBus5) ServiceLocator2.getScoped(1, 16932, this.provider)).post(new CommentTapEvent(liveComment.commentId, Constants.SECONDARY));
                return;
            }
        }
        // Expansion state is read before toggling so the logging below reflects whether the thread
        // was closed when tapped.
        boolean z3 = liveComment.repliesExpanded;
        if (i == 1 && commentState.supportsThreading()) {
            if (!liveComment.repliesExpanded) {
                z2 = true;
            } else {
                z2 = false;
            }
            liveComment.setRepliesExpanded(z2);
        } else {
            ((LiveCommentActionController) ServiceLocator2.getScoped(0, 34280, this.provider)).populateActionSheet(liveComment, commentState, liveEventsState);
        }
        // Logs a thread open only when replies were not expanded before the tap: i equal to 1 logs
        // ACTIVE_MAIN_THREAD, anything else ACTIVE_REPLY_THREAD. For example, a first tap with i
        // of 1 expands and logs, and a second tap collapses without logging.
        if (!z3) {
            CommentInteractionLogger interactionLogger = ((CommentLoggerRegistry) ServiceLocator2.getScoped(5, 16935, this.provider)).getLogger(commentState);
            // When the registry has no logger for this state, nothing is logged.
            if (interactionLogger != null) {
                CommentThreadType commentThreadType = CommentThreadType.ACTIVE_REPLY_THREAD;
                if (i == 1) {
                    commentThreadType = CommentThreadType.ACTIVE_MAIN_THREAD;
                }
                interactionLogger.logThreadOpen(commentState.getLoggingSessionId(), liveComment.commentId, liveComment.getLoggingData(), commentThreadType);
            }
        }
    }

    /**
     * Returns false without side effects for system messages or a missing state or host surface;
     * otherwise posts an author long-press event with the author's name and id and returns true.
     */
    public final boolean handleAvatarLongPress(LiveComment liveComment, CommentState commentState, LiveEventsState liveEventsState) {
        if (liveComment.isSystemMessage || commentState == null || commentState.hostSurface == null) {
            return false;
        }
        // The event bus is resolved from the action controller's own service scope, not from this
        // factory's provider.
        EventBus5 commentEventBus = (EventBus5) ServiceLocator2.getScoped(6, 16932, ((LiveCommentActionController) ServiceLocator2.getScoped(4, 34280, this.provider)).mServiceScope);
        CommentAuthor commentAuthor = ((StoryItem) liveComment).author;
        commentEventBus.post(new AuthorLongPressEvent(commentAuthor.name, commentAuthor.id));
        // The funnel is logged only when a video id is known: it starts the funnel, appends the
        // long_press_avatar action and the video id tag, and remembers the id as lastVideoId.
        if (!(liveEventsState == null || liveEventsState.getVideoId() == null)) {
            CommentFunnelLogger commentFunnelLogger = (CommentFunnelLogger) ServiceLocator2.getScoped(3, 16916, this.provider);
            String videoId = liveEventsState.getVideoId();
            FunnelLogger funnelLogger = commentFunnelLogger.funnelLogger;
            FunnelDefinition funnelDefinition = CommentFunnelLogger.FUNNEL;
            funnelLogger.startFunnel(funnelDefinition);
            commentFunnelLogger.funnelLogger.appendAction(funnelDefinition, "long_press_avatar");
            commentFunnelLogger.funnelLogger.appendTag(funnelDefinition, videoId);
            commentFunnelLogger.lastVideoId = videoId;
        }
        return true;
    }
}
