package app.feed;

/** Starts the logging sessions of user actions (binding 17372). */
public final class LoggerFactory {
    public LoggingSession newSession(String name) {
        return new LoggingSession(name);
    }
}
