package app.feed;

/**
 * Marker for the handlers of fetched data; NoopDataHandler is the one that does nothing.
 */
public interface DataHandler {
}
