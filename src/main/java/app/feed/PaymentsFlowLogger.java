package app.feed;

/** Opens the logging sessions of payments flows (binding 16943). */
public final class PaymentsFlowLogger {
    public SessionController createSession(String sessionId) {
        return new SessionController(sessionId);
    }
}
