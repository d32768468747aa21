/*
 * Base subscriber bound to ModelStatsEvent; subclasses supply the handling.
 */
package app.feed;

public abstract class ModelStatsEventSubscriber extends EventSubscriber {
    @Override
    public final Class getEventClass() {
        return ModelStatsEvent.class;
    }
}
