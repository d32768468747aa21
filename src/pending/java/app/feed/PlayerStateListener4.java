/*
 * Event subscriber registered by the plugin that watches TaggedEvent state changes and starts the
 * plugin's position poller.
 */
package app.feed;

public final class PlayerStateListener4 extends EventSubscriber {
    public final VideoTimedListenerPlugin plugin;

    @Override
    public final Class getEventClass() {
        return TaggedEvent.class;
    }

    public PlayerStateListener4(VideoTimedListenerPlugin videoTimedListenerPlugin) {
        this.plugin = videoTimedListenerPlugin;
    }

    // Starts position polling the first time playback begins.
    @Override
    public final void handleEvent(Event event) {
        VideoTimedListenerPlugin videoTimedListenerPlugin;
        TaggedEvent taggedEvent = (TaggedEvent) event;
        // The flag prevents a second self-rescheduling poll loop; the poller clears it when the
        // player is gone, so a later PLAYING event can start polling again.
        if (this.plugin.richVideoPlayer != null && taggedEvent.source == PlaybackState2.PLAYING && !this.plugin.positionPollStarted) {
            this.plugin.positionPoller.run();
            videoTimedListenerPlugin = this.plugin;
            videoTimedListenerPlugin.positionPollStarted = true;
        }
    }
}
