/*
 * Subscribes to player events. For an event whose source is the prepared playback state, the 360
 * plugin runs its prepared step with its current player params; every other event is ignored.
 */
package app.feed;

/** Tells a 360 video's plugin when the video is prepared. */
public final class PrepareListener extends EventSubscriber<PlayerEvent> {
    public final Video360Plugin plugin;

    public PrepareListener(Video360Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class<PlayerEvent> getEventClass() {
        return PlayerEvent.class;
    }

    @Override
    public void handleEvent(PlayerEvent event) {
        if (event.source == PlaybackState2.PREPARED) {
            plugin.onVideoPrepared(plugin.richVideoPlayerParams);
        }
    }
}
