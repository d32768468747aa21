/*
 * Starts playback on the plugin when its subscribed event arrives, if no player is attached or the
 * player is still trying to play.
 */
package app.feed;

public final class PlaybackStartSubscriber extends EventSubscriber2 {
    public final VideoBugReporterPlugin plugin;

    public PlaybackStartSubscriber(VideoBugReporterPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public final Class getEventClass() {
        // This is the event type the subscriber receives.
        return ZoomLevelEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        VideoPlayer player = ((BasePlugin) this.plugin).richVideoPlayer;
        // Any other player state leaves playback alone.
        if (player == null || player.getPlayerState() == PlaybackState2.ATTEMPT_TO_PLAY) {
            plugin.play();
        }
    }
}
