package app.feed;

/** A subscriber to every event posted on its bus. */
public abstract class EventSubscriberBase extends EventSubscriber<Event> {
    @Override
    public Class<Event> getEventClass() {
        return Event.class;
    }

    @Override
    public abstract void onEvent(Event event);
}
