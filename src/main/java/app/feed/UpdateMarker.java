package app.feed;

/**
 * Declares no methods. Implementing it only tags a type.
 */
public interface UpdateMarker {
 // No methods - this is a marker interface
}
