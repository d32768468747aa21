package app.feed;

/** A list's border, of a width in px (0 for none). */
public class Border extends ComponentSpecConstant {
    public final int width;
    /** The list's orientation (0 horizontal, 1 vertical) and its impressions' logging. */
    public int mode = 1;
    public LoggingParams params;

    public final int color;

    public Border(int width) {
        this(width, 0);
    }

    public Border(int width, int color) {
        this.width = width;
        this.color = color;
    }
}
