/*
 * Bridges direct response events (type 104) to VideoDirectResponseAttachmentComponent. It holds
 * only a weak reference to the component context, which the component refreshes on every render.
 * Each accepted event becomes one or two dispatched component events: a direct response event for
 * action 0, then a state update event for actions 0 and 1.
 */
package app.feed;

import android.os.Bundle;

import com.fasterxml.jackson.databind.node.ArrayNode;

import java.lang.ref.WeakReference;

public final class VideoDirectResponseEventSubscriber implements EventListener {
    /**
     * Weak, so the subscriber does not keep the component context reachable; once the context is
     * collected, onEvent does nothing.
     */
    public WeakReference contextReference;
    /**
     * Used by the component's visibility handlers to subscribe and unsubscribe this object.
     */
    public EventSubscriptionManager subscriptionManager;

    public VideoDirectResponseEventSubscriber(ComponentContext2 c, EventSubscriptionManager manager) {
        this.contextReference = new WeakReference<>(c);
        this.subscriptionManager = manager;
    }

    @Override
    public final void onSubscribe(EventRegistrar eventRegistrar) {
        eventRegistrar.register(104);
    }

    @Override
    public final void onEvent(TypedEvent event) {
        // Only direct response events (type 104) are handled.
        if (event.getType() == 104) {
            DirectResponseEvent directResponseEvent = (DirectResponseEvent) event;
            ComponentContext2 c = (ComponentContext2) this.contextReference.get();
            if (c != null) {
                // Action 0 dispatches the payload, entry point and extras as DirectResponseParams,
                // then falls through to the state update. Action 1 goes straight to the state
                // update. Any other action returns with no dispatch.
                switch (directResponseEvent.action.intValue()) {
                    case 0:
                        ComponentEvent newBuilder = ComponentEventDispatcher.createHandler(VideoDirectResponseAttachmentComponent.class, c, 521090447, new Object[]{c});
                        ArrayNode arrayNode = directResponseEvent.payload;
                        Integer num = directResponseEvent.entryPoint;
                        Bundle bundle = directResponseEvent.extras;
                        DirectResponseParams params = new DirectResponseParams();
                        params.payload = arrayNode;
                        params.entryPoint = num;
                        params.extras = bundle;
                        newBuilder.instance.getEventDispatcher().dispatchEvent(newBuilder, params);
                        break;
                    case 1:
                        break;
                    default:
                        return;
                }
                ComponentEvent newBuilder2 = ComponentEventDispatcher.createHandler(VideoDirectResponseAttachmentComponent.class, c, 1803639205, new Object[]{c});
                newBuilder2.instance.getEventDispatcher().dispatchEvent(newBuilder2, new UpdateStateParams());
            }
        }
    }
}
