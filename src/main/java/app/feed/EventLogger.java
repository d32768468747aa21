package app.feed;

/** Logs a named event with one detail (the camera core's raw events reach the app's log through it). */
public interface EventLogger {
    void logEvent(String name, String detail);

    /** Logs a client event, its parameters as the detail. */
    default void log(ClientEvent event) {
        logEvent(event.name, event.params.toString());
    }
}
