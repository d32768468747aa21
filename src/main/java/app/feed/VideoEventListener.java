package app.feed;

/** The video events of one 360 video plugin. */
public final class VideoEventListener {
    public final Video360Plugin plugin;

    public VideoEventListener(Video360Plugin plugin) {
        this.plugin = plugin;
    }
}
