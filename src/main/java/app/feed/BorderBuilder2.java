package app.feed;

/** Builds a Border. */
public class BorderBuilder2 {
    public int width;
    /** The border's colour (ARGB). */
    public int color;

    public Border build() {
        return new Border(width, color);
    }
}
