/*
 * Query-side result callback that passes each successful payload to the shared handler's payload
 * routine, tagged with the video-query constant so later consumers can tell where it came from.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Receives living room video state payloads from the query.
 */
public final class LivingRoomVideoQueryCallback implements ResultCallback8 {
    public LivingRoomVideoQueryCallback(final LivingRoomVideoStateHandler livingRoomVideoStateHandler) {
        this.handler = livingRoomVideoStateHandler;
    }

    @Override
    public final void onSuccess(final Object value) {
        LivingRoomVideoStateHandler.handlePayload(
                this.handler, (GSTModelShape1S0000000) value, Constants.VIDEO_QUERY);
    }

    @Override
    public final void onFailure(final Throwable throwable) {
        Logger2.logError("LivingRoomLightVideoStateSubscriptionHandler", "Query failure", throwable);
        final LivingRoomVideoStateHandler handler = this.handler;
        // Failure handling mirrors the subscription callback: the room id is reset and any
        // subscription is unsubscribed before the error reaches the listener.
        LivingRoomVideoStateHandler.clearRoom(handler);
        handler.listener.onFailure(throwable);
    }

    public final LivingRoomVideoStateHandler handler;
}
