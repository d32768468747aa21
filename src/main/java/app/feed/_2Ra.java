package app.feed;

/** The size an image is decoded down to. */
public final class _2Ra {
    public final int width;
    public final int height;

    public _2Ra(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
