package app.feed;

/** Adds the frames a 360 video's renderer dropped to its plugin's count for the fps event. */
public final class FrameListener {
    public final Video360Plugin plugin;

    public FrameListener(Video360Plugin plugin) {
        this.plugin = plugin;
    }

    public void onFramesReported(int frames, int dropped) {
        plugin.droppedFrameCount += dropped;
    }
}
