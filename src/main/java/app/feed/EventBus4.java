package app.feed;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Delivers each posted event, on the posting thread, to the subscribers registered for its class
 * or a supertype of it. Subscribers may register or unregister while an event is delivered.
 */
public class EventBus4 {
    private final List<EventSubscriber> subscribers = new CopyOnWriteArrayList<>();
    /** One handler per event class, held weakly (a WeakReference to an EventSubscriber), beside the subscribers. */
    public final Map<Class, WeakReference> handlers = new ConcurrentHashMap<>();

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
        for (Map.Entry<Class, WeakReference> entry : handlers.entrySet()) {
            Object handler = entry.getValue().get();
            if (handler instanceof EventSubscriber && entry.getKey().isInstance(event)) {
                ((EventSubscriber) handler).onEvent(event);
            }
        }
    }
}
