package X;

/** An image drawn over a transcoded video: its Uri, position and size as fractions of the frame. */
public final class OverlayParams {
    public final String uri;
    public final float x;
    public final float y;
    public final float relativeWidth;
    public final float relativeHeight;
    public final boolean fitToVideo;

    public OverlayParams(OverlayBuilder builder) {
        this.uri = builder.uri;
        this.x = builder.x;
        this.y = builder.y;
        this.relativeWidth = builder.relativeWidth;
        this.relativeHeight = builder.relativeHeight;
        this.fitToVideo = builder.fitToVideo;
    }
}
