package app.feed;

/**
 * Plain mutable holder of a count and an enabled flag.
 */
public final class PendingState2 {
    public int count;
    public boolean enabled;
}
