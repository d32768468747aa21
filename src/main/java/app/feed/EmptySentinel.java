/*
 * An empty class with a no-argument constructor and no state.
 */
package app.feed;

public final class EmptySentinel {
    public EmptySentinel() {
    }
}
