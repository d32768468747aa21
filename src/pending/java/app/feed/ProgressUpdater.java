package app.feed;

/**
 * Moves the seek bar to the current playback position every 10 ms.
 */
public final class ProgressUpdater implements Runnable {
    public final VideoSeekBarPlugin plugin;

    public ProgressUpdater(VideoSeekBarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void run() {
        if (plugin.richVideoPlayer != null) {
            plugin.seekBar.setProgress(plugin.richVideoPlayer.getCurrentPositionMs());
        }
        // Reposts even when no player is attached, so the 10 ms loop keeps running; nothing in
        // this class stops it.
        plugin.handler.postDelayed(this, 10L);
    }
}
