/*
 * Single-instance dialog target; create() always returns the one INSTANCE.
 */
package app.feed;

public enum BlockedThreadEvent implements DialogTarget {
    INSTANCE;

    public static BlockedThreadEvent create() {
        return INSTANCE;
    }
}
