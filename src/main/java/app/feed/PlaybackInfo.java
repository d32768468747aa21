package app.feed;

import android.view.View;

import com.facebook.video.player.RichVideoPlayer;

/**
 * What a player tells about its playback and takes as requests with a reason: its video, state,
 * position and volume, the surface it plays in, and the runnables scheduled along the video.
 * {@link RichVideoPlayer} is one.
 */
public interface PlaybackInfo {
    void playFromSource(PlaybackReason reason);

    void pauseFromSource(PlaybackReason reason);

    void seekWithSource(int positionMs, PlaybackReason reason);

    void addControlListener(RichVideoPlayerScheduledRunnable listener);

    void removeControlListener(RichVideoPlayerScheduledRunnable listener);

    int getVideoDurationMs();

    float getVolume();

    String getVideoId();

    PlaybackState2 getPlayerState();

    View getView();

    RichVideoPlayerParams getRichVideoPlayerParams();

    PlayerOrigin getPlayerOrigin();

    PlayerType getPlayerType();

    boolean isPlaying();

    int getCurrentPositionMs();
}
