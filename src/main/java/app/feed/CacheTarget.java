package app.feed;

/** Where an overlay goes on a video: its left and top edges as fractions of the frame (Floats). */
public final class CacheTarget {
    public final Object leftValue;
    public final Object topValue;
    // The same two values under the names of a pair.
    public final Object first;
    public final Object second;
    // ... and of a picked photo: its photo id and its uri.
    public final Object name;
    public final Object uri;

    public CacheTarget(Object leftValue, Object topValue) {
        this.leftValue = leftValue;
        this.topValue = topValue;
        this.first = leftValue;
        this.second = topValue;
        this.name = leftValue;
        this.uri = topValue;
    }
}
