package app.feed;

/**
 * Makes the event handlers of a component: the handler belongs to the component whose layout runs
 * in the given context, so a click later reaches that component's handler code with the id and
 * arguments given here. The many names are one call.
 */
public final class ComponentEventDispatcher {
    private ComponentEventDispatcher() {
    }

    public static EventHandler newEventHandler(Class<?> owner, ComponentContext2 c, int id, Object[] params) {
        return new EventHandler(c.componentScope, id, params);
    }

    public static EventHandler newEvent(Class<?> owner, ComponentContext2 c, int id, Object[] params) {
        return newEventHandler(owner, c, id, params);
    }

    public static EventHandler createEventHandler(Class<?> owner, ComponentContext2 c, int id, Object[] params) {
        return newEventHandler(owner, c, id, params);
    }

    public static EventHandler createHandler(Class<?> owner, ComponentContext2 c, int id, Object[] params) {
        return newEventHandler(owner, c, id, params);
    }

    public static EventHandler create(Class<?> owner, ComponentContext2 c, int id, Object[] params) {
        return newEventHandler(owner, c, id, params);
    }

    public static EventHandler newHandler(Class<?> owner, ComponentContext2 c, int id, Object[] params) {
        return newEventHandler(owner, c, id, params);
    }

    public static EventHandler A0G(Class<?> owner, ComponentContext2 c, int id, Object[] params) {
        return newEventHandler(owner, c, id, params);
    }

    /**
     * Hands an error event up from the component in c; no component above handles errors here, so
     * the error is thrown where it happened.
     */
    public static void dispatchEvent(ComponentContext2 c, ComponentEvent2 event) {
        throw event.exception instanceof RuntimeException ? (RuntimeException) event.exception
                : new RuntimeException(event.exception);
    }
}
