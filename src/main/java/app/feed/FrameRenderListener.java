package app.feed;

/** Told of each frame drawn: its duration in milliseconds. */
public interface FrameRenderListener {
    void onFrameRendered(int frameCount);
}
