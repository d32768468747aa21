/*
 * Marker type with no fields; an instance carries nothing beyond its identity.
 */
package app.feed;

public final class EmptyToken {
    public EmptyToken() {
    }
}
