/*
 * Handles the result of a request to add a comment or reply and updates the comment feed
 * controller it was built with. Cancellation and failure both call markFailed with the same post
 * id, reply flag and thread id. On success the returned model is wrapped in a CommentItem, added
 * through the controller and reported in a sampled analytics event. The identifiers passed to the
 * constructor locate the pending entry for every outcome.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentAddCallback implements CommentRequestListener {
    public final CommentFeedController manager;
    public final String postId;
    public final boolean isReply;
    public final String threadId;
    public final String source;

    public CommentAddCallback(final CommentFeedController manager, final String postId, final boolean isReply, final String threadId, final String source) {
        this.manager = manager;
        this.postId = postId;
        this.isReply = isReply;
        this.threadId = threadId;
        this.source = source;
    }

    @Override
    public final void onCancelled() {
        this.manager.markFailed(this.postId, this.isReply, this.threadId);
    }

    @Override
    public final void onFailed(final Throwable t) {
        this.manager.markFailed(this.postId, this.isReply, this.threadId);
    }

    @Override
    public final void onSucceeded(final Object o) {
        final GSTModelShape1S0000000 gstModelShape1S0000000 = (GSTModelShape1S0000000)o;
        // A response without that model adds nothing and logs nothing, so the pending entry stays
        // as it was.
        if (gstModelShape1S0000000.getModel(250) != null) {
            final CommentFeedController manager = this.manager;
            final String postId = this.postId;
            final boolean isReply = this.isReply;
            final String threadId = this.threadId;
            final CommentBuilder commentBuilder = new CommentBuilder();
            commentBuilder.setComment(gstModelShape1S0000000.getModel(250));
            // The new item wraps the returned comment model rather than any local copy.
            manager.addComment(postId, isReply, threadId, new CommentItem(commentBuilder));
            final USLEBaseShape0S0000000 value = USLEBaseShape0S0000000.createForEventIndex((AnalyticsLogger6)ServiceLocator2.get(4, 8610, manager.injector), 36);
            if (value.isSampled()) {
                value.withString(gstModelShape1S0000000.getModel(250).getString(199), 77);
                value.withString(manager.feedId, 92);
                value.withString(this.source, 165);
                value.withBoolean(this.isReply, 37);
                value.withString(this.threadId, 275);
                value.log();
            }
        }
    }
}
