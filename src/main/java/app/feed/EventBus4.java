package app.feed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers each posted event, on the posting thread, to the subscribers registered for its class
 * or a supertype of it. Subscribers may register or unregister while an event is delivered.
 */
public class EventBus4 {
    private final List<EventSubscriber> subscribers = new CopyOnWriteArrayList<>();

    public void register(EventSubscriber subscriber) {
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(EventSubscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public void dispatch(Event event) { post(event); }

    public void post(Event event) {
        for (EventSubscriber subscriber : subscribers) {
            Class eventClass = subscriber.getEventClass();
            if (eventClass != null && eventClass.isInstance(event)) {
                subscriber.onEvent(event);
            }
        }
    }
}
