/*
 * Single-instance dialog target; create() always returns the one INSTANCE.
 */
package app.feed;

public enum ClearInputAction implements DialogTarget {
    INSTANCE;

    public static ClearInputAction create() {
        return INSTANCE;
    }
}
