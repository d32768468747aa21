/*
 * Handles unpin subscription results. When the subscriber has an A00 target and the payload holds
 * the nested typed field, it passes null to A0e on that target. A failure only logs a warning.
 */
package app.feed;

import com.facebook.facecast.display.liveevent.commentpinning.LivingRoomCommentUnpinningSubscriber;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CommentUnpinSubscriptionCallback implements ResultCallback8 {
    public final LivingRoomCommentUnpinningSubscriber unpinningSubscriber;

    public CommentUnpinSubscriptionCallback(LivingRoomCommentUnpinningSubscriber subscriber) {
        this.unpinningSubscriber = subscriber;
    }

    @Override
    public final void onSuccess(Object obj) {
        GSTModelShape1S0000000 subscriptionData = (GSTModelShape1S0000000) obj;
        // Each nested level is null-checked; a missing level leaves the target untouched.
        if (unpinningSubscriber.A00 != null && subscriptionData != null 
                && subscriptionData.AHd(1355) != null 
                && (GSTModelShape1S0000000) subscriptionData.AHd(1355).A01(-533688073, GSTModelShape1S0000000.class, 338994321) != null) {
            unpinningSubscriber.A00.A0e(null);
        }
    }

    @Override
    public final void onFailure(Throwable t) {
        Logger2.logWarn("com.facebook.facecast.display.liveevent.commentpinning.LivingRoomCommentUnpinningSubscriber", "Failed to get subscription.");
    }
}
