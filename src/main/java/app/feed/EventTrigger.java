package app.feed;

/** A handle other components fire to run an event of its owner component by id (a trigger). */
public class EventTrigger {
    public Component A00;
    public final int A01;
    public final String key;

    public EventTrigger(String key, int id) {
        this.key = key;
        this.A01 = id;
    }

    /** Runs the owner's trigger code with the event data. */
    public Object A00(Object event, Object[] params) {
        return A00 == null ? null : A00.AMq(this, event, params);
    }
}
