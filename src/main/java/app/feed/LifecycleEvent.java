package app.feed;

/** A paginated list's lifecycle step for its section: 1 when it is detached. */
public final class LifecycleEvent {
    public final int type;

    public LifecycleEvent(int type) {
        this.type = type;
    }
}
