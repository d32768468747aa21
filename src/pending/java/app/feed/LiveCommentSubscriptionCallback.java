/*
 * Receives one live-comment subscription result and passes it to the subscriber's event listener
 * as a single comment event. Any missing piece of the result, or a comment without author or body,
 * is logged and dropped. The listener gets nothing in that case. The subscriber's class name
 * serves as the log tag.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.comment.download.LiveCommentUpdateSubscriber;
import com.facebook.graphservice.modelutil.GSTModelShape;
import com.google.common.collect.ImmutableList;

public final class LiveCommentSubscriptionCallback implements ResultCallback8 {
    public final LiveCommentUpdateSubscriber subscriber;

    public LiveCommentSubscriptionCallback(LiveCommentUpdateSubscriber liveCommentUpdateSubscriber) {
        this.subscriber = liveCommentUpdateSubscriber;
    }

    @Override
    public final void onFailure(Throwable th) {
        // Only logs; the subscriber is not notified and no retry happens here.
        Logger2.error("com.facebook.facecast.display.liveevent.comment.download.LiveCommentUpdateSubscriber", "Failed to get subscription.");
    }

    @Override
    public final void onSuccess(Object obj) {
        GSTModelShape result = (GSTModelShape) obj;
        if (result == null || result.getTree(452) == null || result.getTree(452).getTreeValue(9) == null) {
            Logger2.error("com.facebook.facecast.display.liveevent.comment.download.LiveCommentUpdateSubscriber", "Received empty subscription.");
            return;
        }
        LiveComment comment = LiveComment.fromModel(result.getTree(452).getTreeValue(9));
        // A comment must have both author and body to be delivered. Otherwise it is dropped with a
        // log entry.
        if (comment == null || comment.author == null || comment.body == null) {
            Logger2.error("com.facebook.facecast.display.liveevent.comment.download.LiveCommentUpdateSubscriber", "Failed to convert result to LiveCommentEventModel.");
            return;
        }
        CommentBuilder commentBuilder = CommentBuilder.from(comment);
        // Rebuilding through the builder marks the comment as coming from the subscription, not
        // from a normal fetch.
        commentBuilder.fromSubscription = true;
        comment = commentBuilder.build();
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.add(comment);
        ImmutableList build = builder.build();
        // With no listener attached, the converted comment is silently discarded.
        if (this.subscriber.eventListener != null) {
            this.subscriber.eventListener.onEventsReceived(LiveEventType.LIVE_COMMENT_EVENT, build, this.subscriber.eventSource, false);
        }
    }
}
