/*
 * Mutable holder for an item's position and its top and bottom values, which the impression
 * loggers copy into events.
 */
package app.feed;

public final class ImpressionPosition {
    public int position;
    public int top;
    public int bottom;

    public ImpressionPosition(int position, int top, int bottom) {
        this.position = position;
        this.top = top;
        this.bottom = bottom;
    }
}
