/*
 * Listens to player events and calls the 360 plugin's start hook, passing the plugin's own current
 * player params. It does this only when the event's source is PLAYING.
 */
package app.feed;

/** Tells a 360 video's plugin when the video starts playing. */
public final class StartListener extends EventSubscriber<PlayerEvent> {
    public final Video360Plugin plugin;

    public StartListener(Video360Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class<PlayerEvent> getEventClass() {
        return PlayerEvent.class;
    }

    @Override
    public void handleEvent(PlayerEvent event) {
        // Every other playback state is ignored by this listener.
        if (event.source == PlaybackState2.PLAYING) {
            plugin.onVideoStarted(plugin.richVideoPlayerParams);
        }
    }
}
