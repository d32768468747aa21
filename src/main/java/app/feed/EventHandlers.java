package app.feed;

/**
 * Maker of event handlers under its other name; the forms without an owner class (sections) make
 * the handler of the component or section whose layout runs in c.
 */
public final class EventHandlers extends ComponentEventDispatcher {
    private EventHandlers() {
    }

    public static ComponentEventHandler newEventHandler(ComponentContext2 c, int id, Object[] params) {
        return newEventHandler(null, c, id, params);
    }

    public static ComponentEventHandler create(ComponentContext2 c, int id, Object[] params) {
        return newEventHandler(null, c, id, params);
    }

    /** Hands an error event up from the component in c. */
    public static void dispatchDefault(ComponentContext2 c, Object event) {
        dispatchEvent(c, event);
    }
}
