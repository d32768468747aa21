/*
 * Abstract event subscriber whose event class is fixed to TaggedEvent for every subclass.
 */
package app.feed;

public abstract class PluginStateDescriptor extends EventSubscriber {

    @Override
    public final Class getEventClass() {
        return TaggedEvent.class;
    }
}
