/*
 * Handles the result of a request to delete a comment or reply and keeps the controller's list,
 * comment count and change notifications consistent. On cancellation or failure the located item
 * is set back to the READY status and its row is redrawn. On success a top-level comment is
 * removed from the list. A reply is instead removed from its parent's reply list, and the parent's
 * reply count is lowered. An analytics event is logged on every success, even when no list change
 * was made.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

import java.util.List;

public final class CommentDeleteCallback implements CommentRequestListener {
    public final CommentFeedController manager;
    public final String postId;
    public final boolean isReply;
    public final String threadId;
    /**
     * The item whose delete was requested; it is used only for its id in the analytics event.
     */
    public final CommentItem comment;
    public final String source;

    public CommentDeleteCallback(final CommentFeedController manager, final String postId, final boolean isReply, final String threadId, final CommentItem comment, final String source) {
        this.manager = manager;
        this.postId = postId;
        this.isReply = isReply;
        this.threadId = threadId;
        this.comment = comment;
        this.source = source;
    }

    @Override
    public final void onCancelled() {
        final CommentFeedController manager = this.manager;
        final String postId = this.postId;
        final boolean isReply = this.isReply;
        final String threadId = this.threadId;
        final Integer constant_FEED_READY = Constants.READY;
        // If findFeedItem finds nothing, neither the status nor the adapter is touched.
        final int feedIndex = FeedUtils.findFeedIndex(manager.comments, postId, isReply, threadId);
        final CommentItem feedItem = FeedUtils.findFeedItem(manager.comments, postId, isReply, feedIndex);
        if (feedItem != null) {
            feedItem.status = constant_FEED_READY;
            manager.notifyItemChanged(feedIndex);
        }
    }

    /**
     * Same recovery as onCancelled: the found item goes back to READY and its row is redrawn.
     */
    @Override
    public final void onFailed(final Throwable t) {
        final CommentFeedController manager = this.manager;
        final String postId = this.postId;
        final boolean isReply = this.isReply;
        final String threadId = this.threadId;
        final Integer constant_FEED_READY = Constants.READY;
        final int feedIndex = FeedUtils.findFeedIndex(manager.comments, postId, isReply, threadId);
        final CommentItem feedItem = FeedUtils.findFeedItem(manager.comments, postId, isReply, feedIndex);
        if (feedItem != null) {
            feedItem.status = constant_FEED_READY;
            manager.notifyItemChanged(feedIndex);
        }
    }

    @Override
    public final void onSucceeded(final Object o) {
        final CommentFeedController manager = this.manager;
        final String postId = this.postId;
        final boolean isReply = this.isReply;
        final String threadId = this.threadId;
        // An index outside the list skips every list and count change, but the analytics event
        // below still fires.
        final int feedIndex = FeedUtils.findFeedIndex(manager.comments, postId, isReply, threadId);
        if (manager.isValidIndex(feedIndex)) {
            // Example: deleting a comment that has 3 replies lowers commentCount by 4; for a
            // reply, the reply item's own replyCount is used.
            final CommentItem feedItem = FeedUtils.findFeedItem(manager.comments, postId, isReply, feedIndex);
            if (feedItem != null) {
                // The comment itself and all of its replies
                manager.commentCount -= feedItem.replyCount + 1;
            }
            // For a reply, feedIndex points at the parent comment, and the entry to drop is found
            // in the parent's replies by postId.
            if (isReply) {
                final List<CommentItem> replies = manager.comments.get(feedIndex).replies;
                if (replies != null) {
                    final int replyIndex = FeedUtils.findReplyIndex(replies, postId);
                    if (FeedUtils.isInRange(replies, replyIndex)) {
                        replies.remove(replyIndex);
                    }
                }
                final CommentItem commentItem = manager.comments.get(feedIndex);
                final int replyCount = commentItem.replyCount;
                // The parent's reply count is never lowered below zero.
                if (replyCount > 0) {
                    commentItem.replyCount = replyCount - 1;
                }
                // The parent row stays and is redrawn; only a top-level delete removes a row.
                manager.notifyItemChanged(feedIndex);
            }
            else {
                // The list removal and the removal notice use the same index.
                manager.comments.remove(feedIndex);
                manager.notifyItemRemoved(feedIndex);
            }
        }
        // The event identifies the deleted comment by the item passed to the constructor, not by
        // the item looked up above.
        final AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6)ServiceLocator2.get(4, 8610, this.manager.injector);
        final AnalyticsEvent5 event = analyticsLogger6.newEvent("kototoro_comment_deleted");
        final USLEBaseShape0S0000000 usleBaseShape0S0000000 = new USLEBaseShape0S0000000(event);
        if (usleBaseShape0S0000000.isSampled()) {
            usleBaseShape0S0000000.withString(this.comment.getId(), 77);
            usleBaseShape0S0000000.withString(this.manager.feedId, 92);
            usleBaseShape0S0000000.withString(this.source, 165);
            usleBaseShape0S0000000.withBoolean(this.isReply, 37);
            usleBaseShape0S0000000.withString(this.threadId, 275);
            usleBaseShape0S0000000.log();
        }
    }
}
