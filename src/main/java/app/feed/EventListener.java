package app.feed;

/**
 * Told about the upload SDK's events, for logging; on the UI event bus, told of the events whose
 * ids it registers.
 */
public interface EventListener {
    default void registerEvents(EventRegistrar registrar) {
    }

    default void handleEvent(Event2 event) {
    }
}
