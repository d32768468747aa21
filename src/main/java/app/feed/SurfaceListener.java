package app.feed;

/** Tells a 360 video's plugin when the surface has a video: its projection, size and sound focus are set. */
public final class SurfaceListener extends EventSubscriber<PlayerEvent> {
    public final Video360Plugin plugin;

    public SurfaceListener(Video360Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class<PlayerEvent> getEventClass() {
        return PlayerEvent.class;
    }

    @Override
    public void handleEvent(PlayerEvent event) {
        if (event.source == PlaybackState2.PREPARED) {
            Video360Plugin.applySphericalParameters(plugin);
        }
    }
}
