/*
 * Mutable value holder for one integer key; the key never changes.
 */
package app.feed;

public final class StateEntry {
    public final int key;
    public Integer value;

    public StateEntry(int key, Integer value) {
        this.key = key;
        this.value = value;
    }
}
