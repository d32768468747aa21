package app.feed;

/**
 * A funnel by name: the steps logged to it form one flow.
 */
public class FunnelDefinition extends FunnelEvent {
    public FunnelDefinition(String name) {
        super(name);
    }
}
