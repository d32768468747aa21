package app.feed;

/** Tells a 360 video's plugin when the video's size is known: the surface is sized. */
public final class SizeListener extends EventSubscriber<PlayerEvent> {
    public final Video360Plugin plugin;

    public SizeListener(Video360Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class<PlayerEvent> getEventClass() {
        return PlayerEvent.class;
    }

    @Override
    public void handleEvent(PlayerEvent event) {
        if (event.source == PlaybackState2.PREPARED) {
            plugin.onSurfaceSized(plugin.getWidth(), plugin.getHeight());
        }
    }
}
