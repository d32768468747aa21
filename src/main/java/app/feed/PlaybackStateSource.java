/*
 * Declares the player surface that plugins query and drive. It covers play and pause, seeking,
 * mute and volume, listener registration for control and player events, and read access to
 * position, buffering, duration, the view, params, loaded plugins, the event bus and the playback
 * controller. Several members redeclare PlaybackInfo methods. The variants that take a
 * PlaybackReason record where a request came from, while play, pause and seekTo are the forms
 * without it.
 */
package app.feed;

import android.graphics.Rect;
import android.view.View;

import com.facebook.drawee.fbpipeline.FbDraweeView;

import java.util.List;

/**
 * Player view and control surface used by plugins. The "FromSource" and seek methods carry an
 * PlaybackReason that names the origin of the request.
 */
public interface PlaybackStateSource extends PlaybackInfo {

    BasePlugin getPlugin(Class pluginClass);

    boolean isPlayerReady();

    void seekTo(int positionMs, PlaybackReason reason);

    boolean isInAdBreak();

    boolean isAdPlaying();

    void play();

    void pause();

    @Override
    void playFromSource(PlaybackReason reason);

    @Override
    void pauseFromSource(PlaybackReason reason);

    void setParams(RichVideoPlayerParams params);

    @Override
    void addControlListener(RichVideoPlayerScheduledRunnable listener);

    @Override
    void removeControlListener(RichVideoPlayerScheduledRunnable listener);

    void addPlayerEventListener(VideoEvent listener);

    void removePlayerEventListener(VideoEvent listener);

    @Override
    void seekWithSource(int positionMs, PlaybackReason reason);

    void setMutedFromSource(boolean muted, PlaybackReason reason);

    void setVolumeFromSource(float volume, PlaybackReason reason);

    @Override
    int getVideoDurationMs();

    @Override
    float getVolume();

    boolean isMuted();

    @Override
    String getVideoId();

    @Override
    PlaybackState2 getPlayerState();

    boolean isLoading();

    double getAspectRatio();

    @Override
    View getView();

    FbDraweeView getCoverImage();

    Rect getVideoContainerBounds();

    /**
     * LiveVideoPlugin subtracts the controller's max buffer from this value and the two methods
     * below to show buffered durations.
     */
    int getBufferedPositionMs();

    int getAudioBufferedPositionMs();

    int getVideoBufferedPositionMs();

    /**
     * Event channel that plugins post player events on.
     */
    ChannelInfo getRichVideoPlayerEventBus();

    @Override
    RichVideoPlayerParams getRichVideoPlayerParams();

    @Override
    PlayerOrigin getPlayerOrigin();

    /**
     * Returns a raw List; LiveVideoPlugin casts each element to BasePlugin.
     */
    List getRichVideoPlayerPlugins();

    @Override
    PlayerType getPlayerType();

    /**
     * Can be null; LiveVideoPlugin checks for that before reading its max buffer.
     */
    ComponentStateStore getPlaybackController();

    @Override
    boolean isPlaying();

    int getLastStartPosition();

    int getRemainingTimeMs();

    @Override
    int getCurrentPositionMs();

    void setIsInSqueezebackAdBreak(boolean inSqueezebackAdBreak);

    /** Sets the player's volume (0 mutes it) for the given reason. */
    void setVolume(float volume, PlaybackReason reason);
}
