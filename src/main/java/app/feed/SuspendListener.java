package app.feed;

/** Tells a 360 video's plugin when the video pauses: rendering is suspended. */
public final class SuspendListener extends EventSubscriber<PlayerEvent> {
    public final Video360Plugin plugin;

    public SuspendListener(Video360Plugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public Class<PlayerEvent> getEventClass() {
        return PlayerEvent.class;
    }

    @Override
    public void handleEvent(PlayerEvent event) {
        if (event.source == PlaybackState2.PAUSED) {
            plugin.onRenderSuspended();
        }
    }
}
