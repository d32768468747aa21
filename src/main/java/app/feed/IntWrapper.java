/*
 * Boxes one int that callers can change in place.
 */
package app.feed;

/** Mutable int holder with value equality. */
public final class IntWrapper {
    public int value;

    public IntWrapper(int value) {
        this.value = value;
    }

    /**
     * True only for another IntWrapper holding the same value at call time; null fails instanceof.
     */
    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntWrapper) && ((IntWrapper) obj).value == this.value;
    }
}
