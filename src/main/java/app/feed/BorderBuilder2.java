package app.feed;

/** Builds a Border. */
public class BorderBuilder2 {
    public int width;

    public Border build() {
        return new Border(width);
    }
}
