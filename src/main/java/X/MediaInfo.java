package X;

/** A video's frame size, rotation (degrees) and length. */
public final class MediaInfo {
    public final int width;
    public final int height;
    public final int rotation;
    public final long durationMs;

    public MediaInfo(int width, int height, int rotation, long durationMs) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.durationMs = durationMs;
    }
}
