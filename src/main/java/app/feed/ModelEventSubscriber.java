/*
 * Base subscriber for ModelEvent. getEventClass binds it to that type, and onEvent casts each
 * delivered event and passes its id and model to onModelEvent, which subclasses implement.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public abstract class ModelEventSubscriber extends EventSubscriber {
    @Override
    public final Class getEventClass() {
        return ModelEvent.class;
    }

    public abstract void onModelEvent(String id, GSTModelShape1S0000000 model);

    @Override
    public final void onEvent(Event busEvent) {
        ModelEvent modelEvent = (ModelEvent) busEvent;
        onModelEvent(modelEvent.id, modelEvent.model);
    }
}
