/*
 * Mutable holder for a measured layout's width and line count.
 */
package app.feed;

public final class LayoutSize {
    public int width;
    public int lineCount;

    public LayoutSize(int i, int i2) {
        this.width = i;
        this.lineCount = i2;
    }
}
