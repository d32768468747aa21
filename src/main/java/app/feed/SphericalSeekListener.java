package app.feed;

/** Tells a 360 video's plugin when the video seeks: the guided tour's keyframe follows the new position. */
public final class SphericalSeekListener extends EventSubscriber<PlayerEvent> {
    public final Video360Plugin plugin;

    public SphericalSeekListener(Video360Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class<PlayerEvent> getEventClass() {
        return PlayerEvent.class;
    }

    @Override
    public void handleEvent(PlayerEvent event) {
        if (event.source == PlaybackState2.SEEKING) {
            Video360Plugin.applySphericalParameters(plugin);
        }
    }
}
