package app.feed;

/** Tells a 360 video's plugin when the video is ready to render: the plugin sets up its view. */
public final class ReadyListener extends EventSubscriber<PlayerEvent> {
    public final Video360Plugin plugin;

    public ReadyListener(Video360Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class<PlayerEvent> getEventClass() {
        return PlayerEvent.class;
    }

    @Override
    public void handleEvent(PlayerEvent event) {
        if (event.source == PlaybackState2.PREPARED) {
            plugin.onVideoReady();
        }
    }
}
