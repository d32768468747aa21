/*
 * Single-instance dialog target; create() always returns the one INSTANCE.
 */
package app.feed;

public enum UnitDialogTarget implements DialogTarget {
    INSTANCE;

    public static UnitDialogTarget create() {
        return INSTANCE;
    }
}
