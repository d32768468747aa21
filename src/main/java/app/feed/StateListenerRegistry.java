/*
 * Abstract registry that adds, removes and reports the listener that IntStateTracker notifies.
 */
package app.feed;

public abstract class StateListenerRegistry {
    public abstract IntStateListener getListener();

    public abstract void addListener(IntStateListener intStateListener);

    public abstract void removeListener(IntStateListener intStateListener);
}
