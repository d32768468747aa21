package app.feed;

/**
 * A named step of a funnel, with an optional extra value.
 */
public class FunnelEvent {
    public final String name;
    public final String extra;

    public FunnelEvent(String name) {
        this(name, null);
    }

    public FunnelEvent(String name, String extra) {
        this.name = name;
        this.extra = extra;
    }
}
