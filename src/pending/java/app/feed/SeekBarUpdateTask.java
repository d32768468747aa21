/*
 * Runnable that applies one remote position and duration to the TV status view: it refreshes the
 * view's playback state, then scales the position onto the seek bar.
 */
package app.feed;

import android.widget.ProgressBar;

public final class SeekBarUpdateTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.groot.plugins.tv.TVPlayerStatusPlugin$3";
    public final TvPlayerStatusView plugin;
    public final int positionMs;
    public final int durationMs;

    public SeekBarUpdateTask(final TvPlayerStatusView plugin, final int positionMs,
                      final int durationMs) {
        this.plugin = plugin;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
    }

    @Override
    public void run() {
        TvPlayerStatusView.refreshPlaybackState(plugin, positionMs, durationMs);
        final ProgressBar seekBar = plugin.seekBar;
        int size = 0;

        // Progress is position scaled to the bar's max, in long arithmetic to avoid int overflow
        // and clamped to 0..max; e.g. 30000 of 120000 ms with max 1000 gives 250, and a zero
        // duration leaves it at 0.
        if (durationMs != 0) {
            final int max = seekBar.getMax();
            size = Math.min(
                    Math.max(0, (int) ((long) positionMs * max / durationMs)), 
                    max);
        }
        seekBar.setProgress(size);
    }
}
