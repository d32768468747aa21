/*
 * Builds section event handlers through ComponentEventDispatcher, which ties each handler to c's
 * componentScope, the section or component whose layout runs in c. Every name in the trailing list
 * makes a new handler through newEventHandler on each call, even the names that suggest caching or
 * reuse. setLoadResult is separate: it records a section's load outcome on the list component that
 * hosts it, so the list can show its error component.
 */
package app.feed;

/**
 * Makes the event handlers of sections (see ComponentEventDispatcher): a handler belongs to the
 * section whose layout runs in the given context. The many names are one call.
 */
public final class ComponentHelper2 extends ComponentEventDispatcher {
    private ComponentHelper2() {
    }

    public static ComponentEventHandler newEventHandler(ComponentContext2 c, int id, Object[] params) {
        // The owner class is passed as null; the base call ignores it and takes the dispatcher
        // from c.componentScope.
        return newEventHandler(null, c, id, params);
    }

    /** Tells the list that hosts the section in c how its load went (a failed one shows its error). */
    public static void setLoadResult(ComponentContext2 c, boolean cached, DataState state, Throwable error) {
        // This only works when c's hosting view shows a ComponentFactory5 list; with no view, or
        // another root component, nothing is recorded. For example, when state is FAILED and the
        // list has an error component, the list's next onCreateLayout shows that component in
        // place of the section.
        if (c.tree != null && c.tree.getComponent() instanceof ComponentFactory5) {
            ((ComponentFactory5) c.tree.getComponent()).loadState = state;
        }
    }

    public static ComponentEventHandler getEventHandler(ComponentContext2 c, int id, Object[] params) { return newEventHandler(c, id, params); }
    public static ComponentEventHandler createEvent(ComponentContext2 c, int id, Object[] params) { return newEventHandler(c, id, params); }
    /**
     * Despite its name, this builds a new handler, like the others.
     */
    public static ComponentEventHandler getCachedValue(ComponentContext2 c, int id, Object[] params) { return newEventHandler(c, id, params); }
    public static ComponentEventHandler eventHandler(ComponentContext2 c, int id, Object[] params) { return newEventHandler(c, id, params); }
    public static ComponentEventHandler createHandler(ComponentContext2 c, int id, Object[] params) { return newEventHandler(c, id, params); }
    public static ComponentEventHandler newSectionEventHandler(ComponentContext2 c, int id, Object[] params) { return newEventHandler(c, id, params); }
    public static ComponentEventHandler getOrCreateHandler(ComponentContext2 c, int id, Object[] params) { return newEventHandler(c, id, params); }
    public static ComponentEventHandler getCached(ComponentContext2 c, int id, Object[] params) { return newEventHandler(c, id, params); }
    public static ComponentEventHandler get(ComponentContext2 c, int id, Object[] params) { return newEventHandler(c, id, params); }
    public static ComponentEventHandler createEventHandler(ComponentContext2 c, int id, Object[] params) { return newEventHandler(c, id, params); }
    public static ComponentEventHandler getEvent(ComponentContext2 c, int id, Object[] params) { return newEventHandler(c, id, params); }
    public static ComponentEventHandler memoize(ComponentContext2 c, int id, Object[] params) { return newEventHandler(c, id, params); }
    public static ComponentEventHandler getOrCreate(ComponentContext2 c, int id, Object[] params) { return newEventHandler(c, id, params); }
    public static ComponentEventHandler getCachedEvent(ComponentContext2 c, int id, Object[] params) { return newEventHandler(c, id, params); }
}
