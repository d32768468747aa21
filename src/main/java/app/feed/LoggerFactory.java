package app.feed;

/** Starts the logging sessions of user actions (binding 17372). */
public final class LoggerFactory {
    private static final LoggerFactory INSTANCE = new LoggerFactory();

    public static LoggerFactory getInstance() {
        return INSTANCE;
    }

    /** A builder of one JSON object's fields. */
    public JsonBuilder newJsonBuilder() {
        return new JsonBuilder();
    }

    public LoggingSession newSession(String name) {
        return new LoggingSession(name);
    }
}
