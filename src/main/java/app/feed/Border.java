package app.feed;

/** A list's border, of a width in px (0 for none). */
public class Border extends ComponentSpecConstant {
    public final int width;

    public Border(int width) {
        this.width = width;
    }
}
