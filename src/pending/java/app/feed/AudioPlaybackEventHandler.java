/*
 * Each integer state is routed to the player's current listener, which is read afresh and
 * null-checked before every call. In case 4, the PositionTracker's last position and its base
 * position/time pair are updated even when no listener is set. That pair lets it estimate progress
 * from clock time when the MediaPlayer's reported position stops advancing.
 */
package app.feed;

import android.media.MediaPlayer;

import com.facebook.common.stringformat.StringFormatUtil;

import java.util.concurrent.TimeUnit;

/**
 * Forwards media player state changes to the {@link AudioPlaybackListener} of an
 * {@link AudioMessagePlayer}, computing playback progress where needed.
 */
public final class AudioPlaybackEventHandler implements MediaPlayerStateListener {
    public final AudioMessagePlayer player;

    public AudioPlaybackEventHandler(AudioMessagePlayer player) {
        this.player = player;
    }

    @Override
    public void onStateChanged(Integer state) {
        switch (state.intValue()) {
            case 0:
            case 6: {
                final AudioPlaybackListener listener = this.player.listener;
                if (listener != null) {
                    listener.onPlaying();
                }
                break;
            }
            case 1:
            case 2:
            case 3: {
                final AudioMessagePlayer stoppedPlayer = this.player;
                final AudioPlaybackListener listener = stoppedPlayer.listener;
                if (listener != null) {
                    // Reports the full clip length as remaining and 0 percent, which resets the
                    // display before the paused call.
                    listener.onProgress(stoppedPlayer.clipLengthMs, 0f);
                    stoppedPlayer.listener.onPaused();
                }
                break;
            }
            case 4: {
                // Get the position for current playback event.
                final AudioMessagePlayer audioPlayer = this.player;
                final MediaPlayerHolder playerHolder = audioPlayer.mediaHolder;
                // Without a media holder, no position is read and no progress is reported.
                if (null != playerHolder) {
                    final PositionTracker tracker = playerHolder.tracker;
                    final MediaPlayer trackedPlayer = tracker.player;
                    int position;
                    // The labelled block lets the not-playing and exception paths leave early with
                    // the last recorded position, which skips both the fresh read and the tracker
                    // update.
                    readPosition:
                    {
                        if (trackedPlayer == null) {
                            // Example: position -1 makes the rounding step below yield 0, so the
                            // remaining time equals the full duration.
                            position = -1;
                        } else {
                            try {
                                // isPlaying throws IllegalStateException when the MediaPlayer is
                                // in an invalid state; that case is treated like a paused player.
                                if (!trackedPlayer.isPlaying()) {
                                    position = tracker.lastPositionMs;
                                    break readPosition;
                                }
                            } catch (IllegalStateException e) {
                                position = tracker.lastPositionMs;
                                break readPosition;
                            }
                            position = tracker.player.getCurrentPosition();
                            // Negative readings are clamped to 0.
                            if (position <= 0) {
                                position = 0;
                            }
                            // A reading ahead of the last one becomes the new base. Example: with
                            // last at 2000 and a reading of 2500 at clock 10000, the base becomes
                            // 2500 at 10000 and last becomes 2500.
                            if (position > tracker.lastPositionMs) {
                                tracker.basePositionMs = position;
                                tracker.baseTimeMs = tracker.clock.now();
                                tracker.lastPositionMs = tracker.basePositionMs;
                            } else {
                                // Otherwise estimate the position from the elapsed clock time.
                                position = (int) (tracker.clock.now() - tracker.baseTimeMs) + tracker.basePositionMs;
                                // Example: with base 2500 at clock 10000 and the clock now at
                                // 10400, the estimate is 2900; if the duration is 2800, 2800 is
                                // reported and lastPositionMs keeps its old value.
                                if (position > tracker.player.getDuration()) {
                                    position = tracker.player.getDuration();
                                } else {
                                    tracker.lastPositionMs = position;
                                }
                            }
                        }
                    }
                    final MediaPlayer mediaPlayer = audioPlayer.mediaHolder.player;
                    final int duration = null != mediaPlayer
                            ? mediaPlayer.getDuration()
                            : 0;
                    // A zero duration, including when there is no player, skips reporting and so
                    // never divides by zero in the percent.
                    if (0 != duration) {
                        final TimeUnit unit = TimeUnit.SECONDS;
                        // Remaining time, with the position rounded down to whole seconds.
                        long remaining = duration - position / unit.toMillis(1L) * unit.toMillis(1L);

                        // Sanitize our inputs.
                        if (remaining > AudioMessagePlayer.MAX_CLIP_SECONDS * 1000) {
                            Logger2.warn(
                                    "AudioMessageManager",
                                    StringFormatUtil.formatStrLocaleSafe(
                                            "Invalid audio clip progress: (%dms of %dms)",
                                            new Object[]{position, duration}));
                            remaining = -1L;
                        }
                        // The cast to float comes before the division, so 3700 of 10000 gives 37.0
                        // rather than an integer 0.
                        final float percent = (float) position / duration * 100.0F;

                        // Forward progress to the registered listener.
                        final AudioPlaybackListener listener = audioPlayer.listener;
                        if (listener != null) {
                            listener.onProgress(remaining, percent);
                        }
                    }
                }
                break;
            }
            case 5: {
                final AudioPlaybackListener listener = this.player.listener;
                if (listener != null) {
                    listener.onPaused();
                }
                break;
            }
            default:
                break;
        }
    }
}
