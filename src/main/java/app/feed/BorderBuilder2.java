package app.feed;

/** Builds a Border. */
public class BorderBuilder2 {
    public int width;
    /** The border's colour (ARGB). */
    public int color;
    /** The list's orientation, as RecyclerView's (0 horizontal, 1 vertical), and its impressions' logging. */
    public int mode = 1;
    public LoggingParams params;

    public Border build() {
        Border border = new Border(width, color);
        border.mode = mode;
        border.params = params;
        return border;
    }
}
