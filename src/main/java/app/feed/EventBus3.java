package app.feed;

/** The application's UI event bus (binding 16581): sticker keyboard, share sheet, popovers. */
public class EventBus3 extends EventBus4 {
    /** The application's bus (binding 16581). */
    public static EventBus3 getInstance(InjectorContext injector) {
        return (EventBus3) ServiceLocator2.getService(16581, injector);
    }

    /** Listeners of events by id, each with the ids it asked for in registerEvents. */
    private final java.util.Map<EventListener, EventRegistrar> listeners = new java.util.concurrent.ConcurrentHashMap<>();

    public void register(EventListener listener) {
        EventRegistrar registrar = new EventRegistrar();
        listener.registerEvents(registrar);
        listeners.put(listener, registrar);
    }

    public void unregister(EventListener listener) {
        listeners.remove(listener);
    }

    /** Hands the event to each listener that asked for its id. */
    public void post(Event2 event) {
        for (java.util.Map.Entry<EventListener, EventRegistrar> entry : listeners.entrySet()) {
            if (entry.getValue().ids.contains(event.getId())) {
                entry.getKey().handleEvent(event);
            }
        }
    }

}
