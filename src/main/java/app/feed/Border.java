package app.feed;

/** A list's border, of a width in px (0 for none). */
public class Border extends ComponentSpecConstant {
    public final int width;

    public final int color;

    public Border(int width) {
        this(width, 0);
    }

    public Border(int width, int color) {
        this.width = width;
        this.color = color;
    }
}
