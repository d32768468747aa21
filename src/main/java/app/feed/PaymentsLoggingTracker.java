package app.feed;

/** Opens the logging sessions of payments flows (binding 16943). */
public final class PaymentsLoggingTracker {
    public SessionController createSession(String sessionId) {
        return new SessionController(sessionId);
    }
}
