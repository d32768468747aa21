/*
 * Handles pinned comment subscription updates by reaching a comment through two typed nested
 * fields and syncing the subscriber's A00 target with it. A comment whose tree flag is true is
 * converted to a LiveComment and passed on. An unflagged comment, or a missing comment value,
 * passes null. If either nested field is missing, nothing is sent and the target keeps its
 * previous value. A failure only logs a warning.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.commentpinning.LivingRoomCommentPinningSubscriber;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;

public final class PinnedCommentSubscriptionCallback2 implements ResultCallback8 {
    public final LivingRoomCommentPinningSubscriber pinningSubscriber;

    public PinnedCommentSubscriptionCallback2(LivingRoomCommentPinningSubscriber subscriber) {
        this.pinningSubscriber = subscriber;
    }

    @Override
    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 subscriptionData = (GSTModelShape1S0000000) obj;
        if (pinningSubscriber.A00 != null && subscriptionData != null) {
            GSTModelShape1S0000000 outer = (GSTModelShape1S0000000) subscriptionData
                    .A01(-1779143492, GSTModelShape1S0000000.class, -778243425);
            // A missing outer field short-circuits to null, so the inner field is not read.
            GSTModelShape1S0000000 comment = outer == null ? null : (GSTModelShape1S0000000) outer
                    .A01(-602127504, GSTModelShape1S0000000.class, 1508412321);

            if (comment != null) {
                Object commentData = comment.AHr(116);
                if (commentData != null) {
                    TreeJNI jni = GSTModelShape1S0000000.A0y((ModelValue) commentData);
                    // A null tree is treated as unflagged, which sends null to the target.
                    boolean isPinned = jni != null ? jni.getBooleanValue(1453242427) : false;
                    if (isPinned) {
                        pinningSubscriber.A00.A0e(LiveComment.from(commentData));
                    } else {
                        pinningSubscriber.A00.A0e(null);
                    }
                } else {
                    pinningSubscriber.A00.A0e(null);
                }
            }
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        Logger2.logWarn("com.facebook.facecast.display.liveevent.commentpinning.LivingRoomCommentPinningSubscriber", "Failed to get subscription.");
    }
}
