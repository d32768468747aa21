package app.feed;

import com.facebook.video.engine.api.VideoPlayerParams;

/**
 * A video player as the app's surfaces reach it (a {@link com.facebook.video.player.RichVideoPlayer}
 * is one, and the {@link VideoPlayerRegistry} finds it by video and origin): the video it is bound
 * to, its state and position, and play, pause, seek and volume requests with the reason behind each.
 */
public interface VideoPlayer {
    String getVideoId();

    RichVideoPlayerParams getRichVideoPlayerParams();

    VideoPlayerParams getVideoPlayerParams();

    PlaybackState2 getPlayerState();

    PlayerType getPlayerType();

    PlayerOrigin getPlayerOrigin();

    void setPlayerOrigin(PlayerOrigin playerOrigin);

    int getCurrentPositionMs();

    int getVideoDurationMs();

    /** How long the video has played since time spent was last counted from, in ms. */
    long getTotalVideoTimeSpent();

    boolean isPlaying();

    /** How far the video is loaded, in ms (the secondary progress of a seek bar). */
    int getSecondaryPositionMs();

    boolean isBuffering();

    /** Played to its end. */
    boolean isFinished();

    /** Bound to a video that is being prepared or is ready. */
    boolean isPrepared();

    void play(PlaybackReason reason);

    void pause(PlaybackReason reason);

    void seekTo(int positionMs, PlaybackReason reason);

    void setVolume(float volume, PlaybackReason reason);
}
