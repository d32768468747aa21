package app.feed;

/**
 * Makes the event handlers of a component: the handler belongs to the component whose layout runs
 * in the given context, so a click later reaches that component's handler code with the id and
 * arguments given here. The many names are one call.
 */
public class ComponentEventDispatcher {
    protected ComponentEventDispatcher() {
    }

    public static ComponentEventHandler newEventHandler(Class<?> owner, ComponentContext2 c, int id, Object[] params) {
        return new ComponentEventHandler(c.componentScope, id, params);
    }

    public static ComponentEventHandler newEvent(Class<?> owner, ComponentContext2 c, int id, Object[] params) {
        return newEventHandler(owner, c, id, params);
    }

    public static ComponentEventHandler createEventHandler(Class<?> owner, ComponentContext2 c, int id, Object[] params) {
        return newEventHandler(owner, c, id, params);
    }

    public static ComponentEventHandler createHandler(Class<?> owner, ComponentContext2 c, int id, Object[] params) {
        return newEventHandler(owner, c, id, params);
    }

    public static ComponentEventHandler create(Class<?> owner, ComponentContext2 c, int id, Object[] params) {
        return newEventHandler(owner, c, id, params);
    }

    public static ComponentEventHandler newHandler(Class<?> owner, ComponentContext2 c, int id, Object[] params) {
        return newEventHandler(owner, c, id, params);
    }

    /**
     * Hands an error event up from the component in c; no component above handles errors here, so
     * the error is thrown where it happened.
     */
    public static void dispatchEvent(ComponentContext2 c, Object event) {
        if (!(event instanceof ComponentEvent2)) {
            throw new IllegalStateException("Unhandled error event " + event);
        }
        Throwable error = ((ComponentEvent2) event).exception;
        throw error instanceof RuntimeException ? (RuntimeException) error : new RuntimeException(error);
    }

    public static void dispatchDefaultEvent(ComponentContext2 c, Object event) {
        dispatchEvent(c, event);
    }

    public static void dispatchStateUpdates(ComponentContext2 c, Object event) { dispatchEvent(c, event); }

    public static void dispatch(ComponentContext2 c, Object event) {
        dispatchEvent(c, event);
    }

    public static void dispatchError(ComponentContext2 c, Object event) {
        dispatchEvent(c, event);
    }

    public static void handleErrorEvent(ComponentContext2 c, Object event) {
        dispatchEvent(c, event);
    }

    public static void dispatchErrorEvent(ComponentContext2 c, Object event) {
        dispatchEvent(c, event);
    }

    public static void handleEvent(ComponentContext2 c, Object event) {
        dispatchEvent(c, event);
    }

    /** The trigger registered under key and id on c's screen; null when none is. */
    public static EventTrigger getEventTrigger(ComponentContext2 c, int id, String key) {
        return EventTriggersContainer.of(c).get(key, id);
    }
}
