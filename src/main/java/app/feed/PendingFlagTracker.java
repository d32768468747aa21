/*
 * Empty final class with no members, so it holds no state.
 */
package app.feed;

public final class PendingFlagTracker {
}
