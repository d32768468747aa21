package app.feed;

import java.util.HashMap;
import java.util.Map;

/** Opens the logging sessions of payments flows (binding 16943), one by session id. */
public final class PaymentsFlowLogger {
    private final Map<String, SessionController> sessions = new HashMap<>();

    public SessionController createSession(String sessionId) {
        SessionController session = new SessionController(sessionId);
        sessions.put(sessionId, session);
        return session;
    }

    /** The session of that id, opened now when none is. */
    public SessionController forSession(String sessionId) {
        SessionController session = sessions.get(sessionId);
        return session != null ? session : createSession(sessionId);
    }
}
