package app.feed;

/** Display spec of a media cell's image: its options plus the cell size and whether a thumbnail is loaded. */
public class CachedLayout extends ImageOptions {
    public final int width;
    public final int height;
    public final boolean loadThumbnail;

    public CachedLayout(ScaleType scaleType, int width, int height, boolean loadThumbnail) {
        super(scaleType);
        this.width = width;
        this.height = height;
        this.loadThumbnail = loadThumbnail;
    }
}
