package app.feed;

/** How a camera session captures (CaptureModes). */
public final class CaptureConfig {
    public Integer mode = CaptureModes.DEFAULT;
}
