package app.feed;

/** Tells a 360 video's plugin when the player is asked to play its video: the plugin loads it. */
public final class LoadListener extends EventSubscriber<PlayerEvent> {
    public final Video360Plugin plugin;

    public LoadListener(Video360Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class<PlayerEvent> getEventClass() {
        return PlayerEvent.class;
    }

    @Override
    public void handleEvent(PlayerEvent event) {
        if (event.source == PlaybackState2.ATTEMPT_TO_PLAY) {
            plugin.onVideoLoad(plugin.richVideoPlayerParams);
        }
    }
}
