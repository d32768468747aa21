/*
 * The player holds one song at a time. currentSource and currentConfig are set by play and cleared
 * by stop, and resume and getProgress act only while a source is set. The RichVideoPlayer is
 * created on the first play that has a usable URI and is reused after that; stop pauses it but
 * never releases it. A preview that does not loop ends through a timer on the main looper. pause
 * cancels that timer, and resume reschedules it for the remaining time. When the timer fires, the
 * player stops and the listener's onPreviewEnded is called.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.facebook.musicpicker.models.MusicDataSource;
import com.facebook.musicpicker.player.MusicPickerPlayerConfig;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.player.RichVideoPlayer;

/**
 * The music picker's one song player (binding 25142): plays a song's file or URL through a
 * RichVideoPlayer, from the config's start position for its play time, and tells its listener.
 */
public class MusicPlayer {
    public final Context context;
    public RichVideoPlayer videoPlayer;
    public MusicDataSource currentSource;
    public MusicPickerPlayerConfig currentConfig;
    public PreviewCallbacks listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so removeCallbacks can cancel the pending end-of-preview timer.
     */
    private final Runnable endOfPreview = this::onPreviewEnded;

    public MusicPlayer(Context context) {
        this.context = context;
    }

    public void play(MusicDataSource source, MusicPickerPlayerConfig config) {
        String uri = source == null ? null : source.getUri();
        // With no URI the listener only gets a failure, and whatever was playing keeps playing,
        // because stop() has not run yet.
        if (uri == null) {
            if (listener != null) {
                listener.onPreviewFailed(new PlaybackErrorEvent("no song to play", null));
            }
            return;
        }
        // Cancels the previous song's timer before the new song is loaded.
        stop();
        if (videoPlayer == null) {
            videoPlayer = new RichVideoPlayer(context);
        }
        VideoPlayerParamsBuilder video = new VideoPlayerParamsBuilder();
        video.videoId = source.songId;
        video.videoDataSource = new VideoDataSource(Uri.parse(uri), null, null);
        video.startPositionMs = config.startPositionMs;
        video.isLooping = config.loopPlayback;
        PlayerParamsBuilder params = new PlayerParamsBuilder();
        params.videoPlayerParams = video.build();
        videoPlayer.load(new RichVideoPlayerParams(params));
        currentSource = source;
        currentConfig = config;
        // Seeks explicitly as well as passing startPositionMs in the params; a start of 0 needs no
        // seek.
        if (config.startPositionMs > 0) {
            videoPlayer.seekTo(config.startPositionMs, PlaybackReason.BY_USER);
        }
        videoPlayer.play(PlaybackReason.BY_USER);
        // Play time is playbackDurationMs when it is positive, else maxDurationMs. For example,
        // (15000, 30000) gives 15000 and (0, 30000) gives 30000. No timer is set while looping or
        // when both values are 0 or less.
        int playTime = config.playbackDurationMs > 0 ? config.playbackDurationMs : config.maxDurationMs;
        if (playTime > 0 && !config.loopPlayback) {
            handler.postDelayed(endOfPreview, playTime);
        }
        if (listener != null) {
            listener.onPreviewStarted();
        }
    }

    /** Plays the current song again from where it was paused. */
    public void resume() {
        if (videoPlayer != null && currentSource != null) {
            videoPlayer.play(PlaybackReason.BY_USER);
            if (currentConfig != null && !currentConfig.loopPlayback) {
                int playTime = currentConfig.playbackDurationMs > 0
                        ? currentConfig.playbackDurationMs : currentConfig.maxDurationMs;
                if (playTime > 0) {
                    // With start 5000, position 9000 and play time 15000, played is 4000, so the
                    // timer fires in 11000 ms. A negative played counts as 0, and an overrun fires
                    // at once.
                    long played = (long) videoPlayer.getCurrentPositionMs() - currentConfig.startPositionMs;
                    // Removing the old timer first keeps a single end-of-preview pending.
                    handler.removeCallbacks(endOfPreview);
                    handler.postDelayed(endOfPreview, Math.max(0L, playTime - Math.max(0L, played)));
                }
            }
            if (listener != null) {
                listener.onPreviewStarted();
            }
        }
    }

    public void pause() {
        // A player that is not playing is left alone, and the listener is not told.
        if (videoPlayer != null && videoPlayer.isPlaying()) {
            handler.removeCallbacks(endOfPreview);
            videoPlayer.pause(PlaybackReason.BY_USER);
            if (listener != null) {
                listener.onPreviewPaused();
            }
        }
    }

    /** Ends the current song; the player is then idle. */
    public void stop() {
        handler.removeCallbacks(endOfPreview);
        if (videoPlayer != null && currentSource != null) {
            videoPlayer.pause(PlaybackReason.BY_USER);
        }
        currentSource = null;
        currentConfig = null;
    }

    /** How far the song has played, from 0 to 1 of its play time (or of the song). */
    public float getProgress() {
        if (videoPlayer == null || currentSource == null) {
            return 0f;
        }
        int start = currentConfig == null ? 0 : currentConfig.startPositionMs;
        // Length is playbackDurationMs, else the song's duration minus the start. For example,
        // start 10000 and duration 70000 give 60000, so position 40000 reads as 0.5.
        int length = currentConfig != null && currentConfig.playbackDurationMs > 0
                ? currentConfig.playbackDurationMs : videoPlayer.getVideoDurationMs() - start;
        if (length <= 0) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (videoPlayer.getCurrentPositionMs() - start) / (float) length));
    }

    /**
     * Runs on the main looper. It clears the state first, so the listener sees an idle player.
     */
    private void onPreviewEnded() {
        stop();
        if (listener != null) {
            listener.onPreviewEnded();
        }
    }
}
