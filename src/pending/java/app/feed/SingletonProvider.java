/*
 * Single-constant enum giving one shared StateMarker value, INSTANCE.
 */
package app.feed;

public enum SingletonProvider implements StateMarker {
    INSTANCE
}
