package app.feed;

/** The area of a photo that tags are placed in: its width and height, turned by the photo's orientation (degrees). */
public final class TagBounds {
    public final int width;
    public final int height;
    public final int orientation;

    public TagBounds(int width, int height, int orientation) {
        this.width = width;
        this.height = height;
        this.orientation = orientation;
    }
}
