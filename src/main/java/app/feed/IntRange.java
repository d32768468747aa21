/*
 * Holds a start and length pair; set rejects a start greater than length.
 */
package app.feed;

public final class IntRange {
    public int start;
    public int length;

    public final void set(int start, int length) {
        if (start > length) {
            throw new IllegalArgumentException("start cannot be greater than end");
        }
        this.start = start;
        this.length = length;
    }
}
