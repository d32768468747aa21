/*
 * Receives commercial-break pub/sub payloads as JSON. Each non-null payload goes to the
 * ActionDispatcher as a CommercialBreakStateRunnable, which parses it and updates the
 * live-with-guest session.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

public final class CommercialBreakMessageCallback implements ResultCallback<JsonNode> {
    public final LiveWithGuestHolder host;
    public final CommercialBreakSubscription subscription;

    public CommercialBreakMessageCallback(CommercialBreakSubscription commercialBreakSubscription, LiveWithGuestHolder liveWithGuestHolder) {
        this.subscription = commercialBreakSubscription;
        this.host = liveWithGuestHolder;
    }

    @Override
    public final void onSuccess(JsonNode jsonNode) {
        JsonNode jsonNode2 = jsonNode;
        // A null payload dispatches nothing; the runnable reads the subscription and host through
        // this callback.
        if (jsonNode2 != null) {
            ((ActionDispatcher) ServiceLocator2.getService(1, 8229, this.subscription.injector)).dispatch(new CommercialBreakStateRunnable(this, jsonNode2));
        }
    }

    @Override
    public final void onFailure(Throwable th) {
    }
}
