/*
 * Single-instance dialog target; create() always returns the one INSTANCE.
 */
package app.feed;

public enum DefaultDialogTarget implements DialogTarget {
    INSTANCE;

    public static DefaultDialogTarget create() {
        return INSTANCE;
    }
}
