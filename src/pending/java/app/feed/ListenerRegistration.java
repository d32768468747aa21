package app.feed;

/**
 * ListenerRegistration is a data class that binds together a
 * {@link ThreadEventSubscriber} and an {@link ThreadEventCallbacks} listener for
 * use with {@link ThreadEventHandler}.
 */
public final class ListenerRegistration {
    public final ThreadEventCallbacks listener;
    public final ThreadEventSubscriber subscriber;
    /**
     * When bit 2 is set, ThreadEventHandler delivers route events regardless of state.
     */
    public int flags;
    public ThreadState state;

    public ListenerRegistration(
            ThreadEventSubscriber subscriber, ThreadEventCallbacks  callback) {
        this.subscriber = subscriber;
        this.listener = callback;
        // Starts at INITIAL; this state filters route events while flag bit 2 is clear.
        this.state = ThreadState.INITIAL;
    }
}
