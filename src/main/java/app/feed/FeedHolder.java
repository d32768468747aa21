/*
 * Holds a static FeedHolder reference that starts null and has no other state.
 */
package app.feed;

public final class FeedHolder {
    public static FeedHolder instance;
}
