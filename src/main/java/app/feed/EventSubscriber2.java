package app.feed;

/**
 * An {@link EventSubscriber} of the player plugins. The two flags given at construction are kept
 * for the bus that registers it.
 */
public abstract class EventSubscriber2 extends EventSubscriber {
    public final boolean firstFlag;
    public final boolean secondFlag;

    public EventSubscriber2() {
        this(false, false);
    }

    public EventSubscriber2(boolean firstFlag, boolean secondFlag) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }
}
