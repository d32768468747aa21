package app.feed;

/**
 * Declares an interface with no methods, usable only as a type marker.
 */
public interface Marker3 {
}
