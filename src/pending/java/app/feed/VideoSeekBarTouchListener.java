/*
 * Turns seek bar drags into player events through the plugin's event bus. Touch start records
 * whether the player was playing and its position, and touch end posts the seek-end events. Each
 * progress change made by the user posts a seek to the matching time.
 */
package app.feed;

import android.widget.SeekBar;

/**
 * Seeks the player when the user drags the seek bar and pauses playback while dragging.
 */
public final class VideoSeekBarTouchListener implements SeekBar.OnSeekBarChangeListener {

    public final VideoSeekBarPlugin plugin;
    public int savedPositionMs;
    public boolean wasPlaying;

    public VideoSeekBarTouchListener(VideoSeekBarPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progressInMs, boolean fromUser) {
        if (fromUser) {
            int seekBarProgressMs = progressInMs;
            int seekBarMaxProgressMs = plugin.seekBar.getMax();
            // Maps bar progress to video time in long arithmetic so the product cannot overflow
            // int. With the maximum equal to the duration, progress 12000 of 30000 seeks to 12000
            // ms. A maximum of 0 throws ArithmeticException.
            int seekToMsFloat = (int) (((long) plugin.videoDurationMs * (long) seekBarProgressMs)
                    / (long) seekBarMaxProgressMs);
            if (plugin.eventBus != null) {
                plugin.eventBus.post(new SeekEvent(
                                seekToMsFloat, -1,
                                savedPositionMs,
                                PlaybackReason.BY_USER, 0L, false, false));
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (plugin.richVideoPlayer != null && plugin.eventBus != null) {
            wasPlaying = plugin.richVideoPlayer.isPlaying();
            // Stored so that later seek events carry the position from the start of the drag.
            savedPositionMs = plugin.richVideoPlayer.getCurrentPositionMs();

            plugin.eventBus.post(new BadgeCountEvent(Constants.SEEK_START));
            if (wasPlaying) {
                plugin.eventBus.post(new PlayRequestEvent(PlaybackReason.BY_SEEKBAR_CONTROLLER));
            }
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (plugin.richVideoPlayer != null && plugin.eventBus != null) {
            plugin.eventBus.post(new BadgeCountEvent(Constants.SEEK_END));
            plugin.eventBus.post(new AnimationEvent(PlaybackReason.BY_SEEKBAR_CONTROLLER));
        }
    }
}
