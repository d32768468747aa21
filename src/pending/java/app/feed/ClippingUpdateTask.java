/*
 * Runnable that turns a clipping event payload into a request and sends it. At run time it checks
 * the controller's context and the payload again, because either may be null then. It converts the
 * payload to a model, stores the built ClippingStore on the controller, and sends that store along
 * with the payload.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ClippingUpdateTask implements Runnable {
    public final LiveVideoClippingController owner;
    public final Object event;

    public ClippingUpdateTask(LiveVideoClippingController controller, Object eventPayload) {
        this.owner = controller;
        this.event = eventPayload;
    }

    @Override
    public final void run() {
        if (this.owner.context != null && this.event != null) {
            ClippingRequestBuilder builder = (
                    (ClippingRequestFactory) ServiceLocator2.getInstance(1, 16792, this.owner.injector)
                            )
                    .newBuilder(GSTModelShape1S0000000.fromModel((ModelValue) this.event));
            builder.context = this.owner.context;
            this.owner.clippingStore = builder.build();

            ClippingRequestSender.send(this.owner.clippingStore, this.event);
        }
    }
}
