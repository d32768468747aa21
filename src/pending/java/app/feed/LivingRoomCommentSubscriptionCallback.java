/*
 * Handles one living-room comment subscription result and hands it to the subscriber's event
 * listener as a one-element comment list. It follows the same steps as the live-comment callback
 * but reads a different subtree of the result. Each rejection is logged under the subscriber's
 * class name and goes no further.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.comment.download.LivingRoomCommentUpdateSubscriber;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.google.common.collect.ImmutableList;

public final class LivingRoomCommentSubscriptionCallback implements ResultCallback8 {
    public final LivingRoomCommentUpdateSubscriber subscriber;

    public LivingRoomCommentSubscriptionCallback(LivingRoomCommentUpdateSubscriber livingRoomCommentUpdateSubscriber) {
        this.subscriber = livingRoomCommentUpdateSubscriber;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Failure is only logged; the listener hears nothing and there is no retry.
        Logger2.error("com.facebook.facecast.display.liveevent.comment.download.LivingRoomCommentUpdateSubscriber", "Failed to get subscription.");
    }

    @Override
    public final void onSuccess(Object obj) {
        GSTModelShape result = (GSTModelShape) obj;
        // The result, the subtree and its nested value must all be present. Otherwise the update
        // is treated as empty.
        if (result == null || result.getTree(873) == null || result.getTree(873).getTreeValue(9) == null) {
            Logger2.error("com.facebook.facecast.display.liveevent.comment.download.LivingRoomCommentUpdateSubscriber", "Received empty subscription.");
            return;
        }
        LiveComment comment = LiveComment.fromModel(result.getTree(873).getTreeValue(9));
        // Conversion can fail or yield a comment lacking author or body. Either way it is logged
        // and not delivered.
        if (comment == null || comment.author == null || comment.body == null) {
            Logger2.error("com.facebook.facecast.display.liveevent.comment.download.LivingRoomCommentUpdateSubscriber", "Failed to convert result to LiveCommentEventModel.");
            return;
        }
        CommentBuilder commentBuilder = CommentBuilder.from(comment);
        // The copy is flagged as subscription-delivered; the rest of the comment is carried over
        // unchanged.
        commentBuilder.fromSubscription = true;
        comment = commentBuilder.build();
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(comment);
        // Listeners take lists, so the single comment is wrapped in an immutable list of size one.
        ImmutableList build = builder.build();
        if (this.subscriber.eventListener != null) {
            this.subscriber.eventListener.onEventsReceived(LiveEventType.LIVE_COMMENT_EVENT, build, this.subscriber.eventSource, false);
        }
    }
}
