/*
 * Base bus subscriber for ModelUpdateEvent. onEvent casts each delivered event and passes its id
 * and model to onModelUpdate, which subclasses implement; any other event type fails the cast.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public abstract class ModelUpdateEventSubscriber extends BusEventSubscriber {
    @Override
    public final Class getEventClass() {
        return ModelUpdateEvent.class;
    }

    public abstract void onModelUpdate(String id, GSTModelShape1S0000000 model);

    @Override
    public final void onEvent(BusEvent busEvent) {
        ModelUpdateEvent updateEvent = (ModelUpdateEvent) busEvent;
        onModelUpdate(updateEvent.id, updateEvent.model);
    }
}
