package app.feed;

/** A node of state that the event screens share; it may belong to a context of such nodes. */
public class SharedStateNode {
    public final SharedStateNodeContext context;

    public SharedStateNode() {
        this(null);
    }

    public SharedStateNode(SharedStateNodeContext context) {
        this.context = context;
    }
}
