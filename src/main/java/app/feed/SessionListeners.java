package app.feed;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners told when the signed-in session ends. Callers add and remove under this object's
 * lock.
 */
public final class SessionListeners {
    private static final SessionListeners INSTANCE = new SessionListeners();
    public final List<SessionStateListener> listeners = new ArrayList<>();

    /** The application's one set of listeners (binding 41650). */
    public static SessionListeners getInstance() {
        return INSTANCE;
    }

    public void notifySessionEnded() {
        List<SessionStateListener> copy;
        synchronized (this) {
            copy = new ArrayList<>(listeners);
        }
        for (SessionStateListener listener : copy) {
            listener.onSessionEnded();
        }
    }
}
