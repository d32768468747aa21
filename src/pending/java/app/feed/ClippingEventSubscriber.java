/*
 * Subscribes its LiveVideoClippingController to ClippingEvent. While the controller has a context,
 * each event's payload is posted as a ClippingUpdateTask through ActionDispatcher3. Events that
 * arrive while the context is null are dropped.
 */
package app.feed;

public final class ClippingEventSubscriber extends PluginSubscriber {
    public final LiveVideoClippingController owner;

    public ClippingEventSubscriber(LiveVideoClippingController controller) {
        this.owner = controller;
    }

    @Override
    public final void onEvent(Event event) {
        ClippingEvent clippingEvent = (ClippingEvent) event;
        if (this.owner.context != null) {
            Object eventPayload = clippingEvent.payload;
            ((ActionDispatcher3) ServiceLocator2
                    .getInstance(2, 8229, this.owner.injector))
                    .post(new ClippingUpdateTask(this.owner, eventPayload));
        }
    }

    @Override
    public final Class getEventClass() {
        return ClippingEvent.class;
    }
}
