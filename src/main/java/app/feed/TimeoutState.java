/*
 * A mutable timeout length in milliseconds plus a flag that starts false.
 */
package app.feed;

public final class TimeoutState {
    public long timeoutMs;
    public boolean timedOut;
}
