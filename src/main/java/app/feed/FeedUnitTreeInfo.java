package app.feed;

/** Where a feed edge's unit tree was saved: the file and the byte range in it. */
public final class FeedUnitTreeInfo {
    public final String path;
    public final int offset;
    public final int length;

    public FeedUnitTreeInfo(String path, int offset, int length) {
        this.path = path;
        this.offset = offset;
        this.length = length;
    }
}
