/*
 * Subscribes to peek-state events. On the first one, it records the notification on the
 * controller, then unsubscribes the controller's subscriber from the event bus.
 */
package app.feed;

import com.facebook.growth.messaging.peekstate.MessengerPeekStateEventController;

public final class PeekStateEventSubscriber extends EventSubscriber4 {
    public final MessengerPeekStateEventController peekStateController;

    @Override
    public final void onEvent(Event ignored) {
        this.peekStateController.subscriberNotified = true;
        // Nulling the subscriber after unsubscribing means a later event only sets the flag again.
        if (this.peekStateController.subscriber != null) {
            ((EventBus5) ServiceLocator2.getInstance(3, 24761, this.peekStateController.injector)).unsubscribe(this.peekStateController.subscriber);
            this.peekStateController.subscriber = null;
        }
    }

    @Override
    public final Class getEventClass() {
        return PeekStateEvent.class;
    }

    public PeekStateEventSubscriber(MessengerPeekStateEventController peekStateController) {
        this.peekStateController = peekStateController;
    }
}
