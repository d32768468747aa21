package app.feed;

/** A handle other components fire to run an event of its owner component by id (a trigger). */
public class EventTrigger {
    public Component component;
    public final int triggerId;
    public final String key;

    public EventTrigger(String key, int id) {
        this.key = key;
        this.triggerId = id;
    }

    /** Runs the owner's trigger code with the event data. */
    public Object dispatch(Object event, Object[] params) {
        return component == null ? null : component.AMq(this, event, params);
    }
}
