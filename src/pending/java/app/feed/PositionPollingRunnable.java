/*
 * Self-rescheduling poll step run on the plugin's handler, sending the player's current position
 * to the plugin's timestamp listener.
 */
package app.feed;

public final class PositionPollingRunnable implements Runnable {
    public final VideoTimedListenerPlugin plugin;

    public PositionPollingRunnable(VideoTimedListenerPlugin videoTimedListenerPlugin) {
        this.plugin = videoTimedListenerPlugin;
    }

    // Reports the playback position every 300 ms while a player is attached.
    @Override
    public final void run() {
        VideoTimedListenerPlugin videoTimedListenerPlugin = this.plugin;
        VideoPlayer player = videoTimedListenerPlugin.richVideoPlayer;
        // No player ends the loop without rescheduling and clears the started flag, so the state
        // listener may start it again.
        if (player == null) {
            videoTimedListenerPlugin.positionPollStarted = false;
            return;
        }
        VideoTimestampListener timestampListener = videoTimedListenerPlugin.timestampListener;
        if (timestampListener != null) {
            timestampListener.onTimestamp(player.getCurrentPositionMs());
        }
        // Reschedules even when no listener is set, so a listener added later starts receiving
        // positions.
        this.plugin.handler.postDelayed(this, 300);
    }
}
