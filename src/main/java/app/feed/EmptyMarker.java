/*
 * Stateless class with only a no-argument constructor and no other members.
 */
package app.feed;

public final class EmptyMarker {
    public EmptyMarker() {
    }
}
