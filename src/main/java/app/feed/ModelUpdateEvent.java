/*
 * Immutable bus event that carries a string id and a graph model, which ModelUpdateEventSubscriber
 * delivers to its subclasses.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ModelUpdateEvent extends AbstractBusEvent {
    public final GSTModelShape1S0000000 model;
    public final String id;

    public ModelUpdateEvent(String id, GSTModelShape1S0000000 model) {
        this.id = id;
        this.model = model;
    }
}
