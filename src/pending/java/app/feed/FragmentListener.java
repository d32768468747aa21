/*
 * SessionListener that keeps a SessionTracker but does nothing in onEvent, so every event is
 * ignored.
 */
package app.feed;

public final class FragmentListener extends SessionListener {
    public final SessionTracker sessionTracker;

    public FragmentListener(SessionTracker sessionTracker) {
        this.sessionTracker = sessionTracker;
    }

    @Override
    public final void onEvent(Object obj, Object obj2, Object obj3) {
    }
}
