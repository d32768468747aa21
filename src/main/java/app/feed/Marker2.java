package app.feed;

/**
 * Marker interface.
 */
public interface Marker2 {
}
