/*
 * Receives results from a comment-pinning subscription and passes pinned-comment changes to the
 * listener held by the LiveCommentPinningSubscriber. A result is opened through two nested models
 * to reach the pinned-comment node. Failures are only logged.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.commentpinning.LiveCommentPinningSubscriber;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PinnedCommentSubscriptionCallback implements ResultCallback8 {
    public final LiveCommentPinningSubscriber subscriber;

    public PinnedCommentSubscriptionCallback(LiveCommentPinningSubscriber liveCommentPinningSubscriber) {
        this.subscriber = liveCommentPinningSubscriber;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The pinned comment is left as it was, and nothing is retried.
        Logger2.error("com.facebook.facecast.display.liveevent.commentpinning.LiveCommentPinningSubscriber", "Failed to get subscription.");
    }

    @Override
    public final void onResult(Object obj) {
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) obj;
        // The listener is read from the subscriber on every result, so a listener registered later
        // still gets later results. A null response or no listener means nothing happens.
        if (this.subscriber.pinnedCommentListener != null && response != null) {
            GSTModelShape1S0000000 outerNode = (GSTModelShape1S0000000) response.getTreeModel(359373811, GSTModelShape1S0000000.class, -2054870438);
            GSTModelShape1S0000000 pinnedCommentNode = outerNode == null ? null : (GSTModelShape1S0000000) outerNode.getTreeModel(2017102995, GSTModelShape1S0000000.class, 1153837528);
            // A missing node leaves the current pinned comment untouched.
            if (pinnedCommentNode != null) {
                Object commentModel = pinnedCommentNode.getTreeField(116);
                // A node with no comment means the comment was unpinned, so the listener is told
                // to clear it.
                if (commentModel == null) {
                    this.subscriber.pinnedCommentListener.setPinnedComment(null);
                } else {
                    // The raw comment model is turned into a LiveComment before it reaches the
                    // listener.
                    this.subscriber.pinnedCommentListener.setPinnedComment(LiveComment.fromModel(commentModel));
                }
            }
        }
    }
}
