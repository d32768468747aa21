/*
 * Holds one mutable enabled flag that callers set and read directly.
 */
package app.feed;

public final class EnabledFlag2 {
    public boolean enabled;
}
