package com.facebook.video.player;

import android.content.Context;
import android.graphics.Rect;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.feed.BasePlugin;
import app.feed.ChannelFeedCallbacks;
import app.feed.ChannelInfo;
import app.feed.PluginSelector;
import app.feed.ComponentStateStore;
import app.feed.PlayerStateProvider;
import app.feed.PlayerInfo;
import app.feed.PlayerWrapper;
import app.feed.EventBus4;
import app.feed.EventSubscriber;
import app.feed.PlaybackReason;
import app.feed.PlaybackStateSource;
import app.feed.PlaybackState2;
import app.feed.PlayerOrigin;
import app.feed.PlayerType;
import app.feed.RichVideoPlayerParams;
import app.feed.RichVideoPlayerScheduledRunnable;
import app.feed.ScheduleMode;
import app.feed.VideoEvent;
import app.feed.ServiceLocator2;
import app.feed.PlaybackListener3;
import app.feed.StreamingFormat;
import app.feed.VideoPlayerApi;
import app.feed.VideoPlayerEngine;
import app.feed.VideoResolution;
import app.feed.VideoPlayerRegistry;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.video.heroplayer.ipc.SpatialAudioFocusParams;
import com.facebook.widget.CustomFrameLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Objects;

/**
 * A video view made of layers: the video surface at the bottom, played by a {@link VideoPlayerEngine}
 * engine, and the plugins (controls, cover image, spinner, ad overlays...) stacked over it in the
 * order they were added. The player and its plugins share one {@link EventBus4}: the engine posts
 * each state change on it and the plugins' subscribers follow it.
 *
 * <p>Loading {@link RichVideoPlayerParams} points the engine at the video and loads every plugin
 * with them; the engine is registered in the app's {@link VideoPlayerRegistry} under the video's
 * id and the player's origin while it is bound. Playing, pausing and seeking carry the
 * {@link PlaybackReason} of the request.
 */
public class RichVideoPlayer extends CustomFrameLayout implements PlaybackStateSource, ComponentStateStore, VideoPlayerApi, PlayerStateProvider, PlayerWrapper, PlayerInfo {
    /** How often the runnables scheduled along the video are checked while any are waiting. */
    private static final int CONTROL_TICK_MS = 100;

    private static final int BINDING_PLAYER_REGISTRY = 16897;

    public PlayerOrigin playerOrigin;
    private PlayerType playerType = PlayerType.INLINE_PLAYER;
    private final ChannelInfo eventBus = new ChannelInfo();
    private final VideoPlayerEngine videoPlayer;
    private final TextureView videoSurface;
    private final List<BasePlugin> plugins = new ArrayList<>();
    private RichVideoPlayerParams params;
    private PluginSelector pluginSelector;
    /** The callbacks the player's owner listens with, and those handed to its plugins. */
    public ChannelFeedCallbacks playerCallbacks;
    public ChannelFeedCallbacks soundParams;
    private String registeredVideoId;
    private PlayerOrigin registeredOrigin;
    private PlaybackReason originalPlayReason = PlaybackReason.UNSET;
    private int lastStartPositionMs;
    private float volume = 1.0f;
    private boolean muted;
    private boolean shouldCropToFit;
    private boolean playingBeforePause;
    private boolean liveRewound;
    private boolean inSqueezebackAdBreak;
    private boolean instreamVideoAdPlayer;
    private boolean calculateTotalTimeSpent = true;
    private long totalTimeSpentMs;
    private long playingSinceMs = -1;
    private long playbackStartTimeMs;
    private SpatialAudioFocusParams spatialAudioFocus;
    private final List<RichVideoPlayerScheduledRunnable> controlListeners = new ArrayList<>();
    private final Set<RichVideoPlayerScheduledRunnable> ranControlListeners = new HashSet<>();
    private final Runnable controlTick = this::runDueControlListeners;
    private final android.os.Handler controlHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    public RichVideoPlayer(Context context) {
        this(context, null, 0);
    }

    public RichVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichVideoPlayer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        videoPlayer = new VideoPlayerEngine(context, eventBus);
        videoSurface = new TextureView(context);
        addView(videoSurface, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoPlayer.setTextureView(videoSurface);
    }

    public EventBus4 getEventBus() {
        return eventBus;
    }

    public ChannelInfo getRichVideoPlayerEventBus() {
        return eventBus;
    }

    /** The engine that plays the bound video. */
    public VideoPlayerEngine getVideoPlayer() {
        return videoPlayer;
    }

    // Plugins.

    /** Stacks plugin over the layers added before it; a player already bound loads it at once. */
    public void addPlugin(BasePlugin plugin) {
        plugins.add(plugin);
        plugin.attach(this, this);
        if (params != null) {
            plugin.load(params, true);
        }
    }

    public void A0K(BasePlugin plugin) {
        addPlugin(plugin);
    }

    /** Removes every plugin of the given class. */
    public void removePlugin(Class pluginClass) {
        for (BasePlugin plugin : new ArrayList<>(plugins)) {
            if (pluginClass.isInstance(plugin)) {
                remove(plugin);
            }
        }
    }

    public void removeAllPlugins() {
        for (BasePlugin plugin : new ArrayList<>(plugins)) {
            remove(plugin);
        }
    }

    public void A0C() {
        removeAllPlugins();
    }

    private void remove(BasePlugin plugin) {
        plugins.remove(plugin);
        if (params != null) {
            plugin.unload();
        }
        plugin.detach();
        plugin.release();
    }

    /** The first plugin of the given class, or null. */
    @Override
    public BasePlugin getPlugin(Class pluginClass) {
        for (BasePlugin plugin : plugins) {
            if (pluginClass.isInstance(plugin)) {
                return plugin;
            }
        }
        return null;
    }

    public List<BasePlugin> getPlugins() {
        return new ArrayList<>(plugins);
    }

    public List<BasePlugin> getRichVideoPlayerPlugins() {
        return getPlugins();
    }

    /** The selector that chose the plugins, while they stay (see PluginSelector.applyTo). */
    public PluginSelector getRichVideoPlayerPluginSelector() {
        return pluginSelector;
    }

    public void setRichVideoPlayerPluginSelector(PluginSelector pluginSelector) {
        this.pluginSelector = pluginSelector;
    }

    public void setRichVideoPlayerCallbackListener(ChannelFeedCallbacks playerCallbacks) {
        this.playerCallbacks = playerCallbacks;
    }

    /** The player manages its plugins itself. */
    public RichVideoPlayer getVideoPluginsManager() {
        return this;
    }

    /**
     * Replaces the plugins with a new one of each class, made with the player's context (and the
     * bound params' caller context, for a plugin that asks for one).
     */
    public void setPlugins(List<Class> pluginClasses) {
        removeAllPlugins();
        for (Class pluginClass : pluginClasses) {
            try {
                Object plugin;
                try {
                    plugin = pluginClass.getConstructor(Context.class).newInstance(getContext());
                } catch (NoSuchMethodException e) {
                    CallerContext callerContext = params != null && params.callerContext != null ? params.callerContext : CallerContext.UNKNOWN;
                    plugin = pluginClass.getConstructor(Context.class, CallerContext.class).newInstance(getContext(), callerContext);
                }
                addPlugin((BasePlugin) plugin);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Plugin " + pluginClass.getName() + " can't be made", e);
            }
        }
    }

    public void addPlayerEventListener(EventSubscriber subscriber) {
        eventBus.register(subscriber);
    }

    public void removePlayerEventListener(EventSubscriber subscriber) {
        eventBus.unregister(subscriber);
    }

    /** A subscriber goes on the bus, a scheduled runnable waits for its point of the video. */
    @Override
    public void addPlayerEventListener(VideoEvent listener) {
        if (listener instanceof EventSubscriber) {
            addPlayerEventListener((EventSubscriber) listener);
        } else if (listener instanceof RichVideoPlayerScheduledRunnable) {
            addControlListener((RichVideoPlayerScheduledRunnable) listener);
        }
    }

    @Override
    public void removePlayerEventListener(VideoEvent listener) {
        if (listener instanceof EventSubscriber) {
            removePlayerEventListener((EventSubscriber) listener);
        } else if (listener instanceof RichVideoPlayerScheduledRunnable) {
            removeControlListener((RichVideoPlayerScheduledRunnable) listener);
        }
    }

    /** Runs listener once, when the playback reaches its point of the video. */
    @Override
    public void addControlListener(RichVideoPlayerScheduledRunnable listener) {
        if (!controlListeners.contains(listener)) {
            controlListeners.add(listener);
        }
        controlHandler.removeCallbacks(controlTick);
        controlHandler.post(controlTick);
    }

    @Override
    public void removeControlListener(RichVideoPlayerScheduledRunnable listener) {
        controlListeners.remove(listener);
        ranControlListeners.remove(listener);
    }

    private void runDueControlListeners() {
        int position = getCurrentPositionMs();
        int duration = getVideoDurationMs();
        for (RichVideoPlayerScheduledRunnable listener : new ArrayList<>(controlListeners)) {
            if (!ranControlListeners.contains(listener) && isDue(listener, position, duration)) {
                ranControlListeners.add(listener);
                listener.run();
            }
        }
        if (ranControlListeners.size() < controlListeners.size()) {
            controlHandler.postDelayed(controlTick, CONTROL_TICK_MS);
        }
    }

    private static boolean isDue(RichVideoPlayerScheduledRunnable listener, int positionMs, int durationMs) {
        if (listener.mode == ScheduleMode.START_COUNT) {
            return positionMs >= listener.startCount;
        }
        if (durationMs <= 0) {
            return false;
        }
        if (listener.mode == ScheduleMode.END_COUNT) {
            return durationMs - positionMs <= listener.endCount;
        }
        float fraction = (float) positionMs / durationMs;
        return fraction >= listener.startFraction && fraction <= listener.endFraction;
    }

    public void A0I(EventSubscriber subscriber) {
        addPlayerEventListener(subscriber);
    }

    public void A0J(EventSubscriber subscriber) {
        removePlayerEventListener(subscriber);
    }

    // Binding.

    /**
     * Binds the player to params: the engine is pointed at their video (a new video starts over
     * from the beginning) and every plugin is loaded with them.
     */
    public void load(RichVideoPlayerParams newParams) {
        boolean isNewParams = params == null || !Objects.equals(params.getVideoId(), newParams.getVideoId());
        params = newParams;
        VideoPlayerParams video = newParams.videoPlayerParams;
        if (video != null) {
            videoPlayer.setVideo(video.videoId, uriOf(video.videoDataSource));
            videoPlayer.setLooping(video.isLooping);
        }
        register(newParams.getVideoId());
        requestLayout();
        for (BasePlugin plugin : new ArrayList<>(plugins)) {
            plugin.load(newParams, isNewParams);
        }
    }

    public void loadParams(RichVideoPlayerParams newParams) {
        load(newParams);
    }

    public void loadVideo(RichVideoPlayerParams newParams) {
        load(newParams);
    }

    public void setPlayerParams(RichVideoPlayerParams newParams) {
        load(newParams);
    }

    public void setParams(RichVideoPlayerParams newParams) {
        load(newParams);
    }

    public void A0H(RichVideoPlayerParams newParams) {
        load(newParams);
    }

    public void Bs6(RichVideoPlayerParams newParams) {
        load(newParams);
    }

    private static Uri uriOf(VideoDataSource source) {
        if (source == null) {
            return null;
        }
        return source.videoUri != null ? source.videoUri : source.fallbackUri;
    }

    public RichVideoPlayerParams getRichVideoPlayerParams() {
        return params;
    }

    /** True when the bound video asks to start by itself. */
    public boolean isAutoPlayEnabled() {
        return params != null && params.isAutoPlay();
    }

    /** Overrides the bound video's looping until the next load. */
    public void setLooping(boolean looping) {
        videoPlayer.setLooping(looping);
    }

    /** Unbinds the plugins and the engine; the player can be loaded again. */
    public void reset() {
        countTimeSpent();
        register(null);
        videoPlayer.release();
        if (params != null) {
            for (BasePlugin plugin : new ArrayList<>(plugins)) {
                plugin.unload();
            }
        }
        params = null;
        lastStartPositionMs = 0;
        spatialAudioFocus = null;
    }

    /** Takes the player out of the view it was placed in, for another to place it. */
    public void detach() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    private void register(String videoId) {
        if (Objects.equals(videoId, registeredVideoId) && playerOrigin == registeredOrigin) {
            return;
        }
        VideoPlayerRegistry registry = ServiceLocator2.getService(BINDING_PLAYER_REGISTRY, getContext());
        if (registeredVideoId != null) {
            registry.unregister(registeredVideoId, registeredOrigin, this);
        }
        registeredVideoId = videoId;
        registeredOrigin = playerOrigin;
        if (videoId != null) {
            registry.register(videoId, playerOrigin, this);
        }
    }

    // Playback.

    public void play(PlaybackReason reason) {
        lastStartPositionMs = getCurrentPositionMs();
        if (originalPlayReason == PlaybackReason.UNSET) {
            originalPlayReason = reason;
        }
        videoPlayer.play(reason);
        if (playingSinceMs < 0) {
            playingSinceMs = android.os.SystemClock.elapsedRealtime();
            playbackStartTimeMs = System.currentTimeMillis();
        }
    }

    public void pause(PlaybackReason reason) {
        videoPlayer.pause(reason);
        countTimeSpent();
    }

    private void countTimeSpent() {
        if (playingSinceMs >= 0) {
            if (calculateTotalTimeSpent) {
                totalTimeSpentMs += android.os.SystemClock.elapsedRealtime() - playingSinceMs;
            }
            playingSinceMs = -1;
        }
    }

    /** Play and pause requests that name no reason. */
    public void play() {
        play(PlaybackReason.UNSET);
    }

    public void pause() {
        pause(PlaybackReason.UNSET);
    }

    public void seekTo(int positionMs, PlaybackReason reason) {
        videoPlayer.seekTo(positionMs, reason);
    }

    public void seekAndPlay(int positionMs, PlaybackReason reason) {
        seekTo(positionMs, reason);
        play(reason);
    }

    public void playFromSource(PlaybackReason reason) {
        play(reason);
    }

    public void pauseFromSource(PlaybackReason reason) {
        pause(reason);
    }

    public void seekWithSource(int positionMs, PlaybackReason reason) {
        seekTo(positionMs, reason);
    }

    public void onPlaybackResumed(PlaybackReason reason) {
        play(reason);
    }

    public void onPlaybackPaused(PlaybackReason reason) {
        pause(reason);
    }

    public void Bnc(PlaybackReason reason) {
        play(reason);
    }

    public void BnG(PlaybackReason reason) {
        pause(reason);
    }

    public void BwE(int positionMs, PlaybackReason reason) {
        seekTo(positionMs, reason);
    }

    public void AcN(int positionMs, PlaybackReason reason) {
        seekTo(positionMs, reason);
    }

    /** The host went to the background: playback pauses, to resume with the host. */
    public void onPauseEvent() {
        playingBeforePause = isPlaying();
        if (playingBeforePause) {
            pause(PlaybackReason.BY_ANDROID);
        }
    }

    public void A0D() {
        onPauseEvent();
    }

    public void onResumeEvent() {
        if (playingBeforePause) {
            playingBeforePause = false;
            play(PlaybackReason.BY_ANDROID);
        }
    }

    /** Starts the bound video over, unprepared, at its beginning. */
    public void resetPlayback() {
        videoPlayer.release();
        lastStartPositionMs = 0;
    }

    public boolean isPlaying() {
        return videoPlayer.isPlaying();
    }

    public boolean BFW() {
        return isPlaying();
    }

    public boolean isBuffering() {
        return videoPlayer.isBuffering();
    }

    public boolean isPlaybackCompleted() {
        return videoPlayer.getPlaybackState() == PlaybackState2.PLAYBACK_COMPLETE;
    }

    public boolean isFinished() {
        return isPlaybackCompleted();
    }

    public boolean isPrepared() {
        return isPlayerReady();
    }

    /** Bound to a video. */
    public boolean isAvailable() {
        return params != null;
    }

    public int getSecondaryPositionMs() {
        return getBufferedPositionMs();
    }

    public PlaybackState2 getPlayerState() {
        return videoPlayer.getPlaybackState();
    }

    public String getVideoId() {
        return params == null ? null : params.getVideoId();
    }

    public int getCurrentPositionMs() {
        return (int) videoPlayer.getCurrentPositionMs();
    }

    public int getVideoDurationMs() {
        long duration = videoPlayer.getDurationMs();
        if (duration == 0 && params != null && params.videoPlayerParams != null) {
            return params.videoPlayerParams.videoDurationMs;
        }
        return (int) duration;
    }

    /** How much video the engine has loaded ahead of the position, in ms. */
    public int getBufferSizeMs() {
        return (int) videoPlayer.getBufferedAheadMs();
    }

    /** Where the last play request started from. */
    public int getLastStartPosition() {
        return lastStartPositionMs;
    }

    // Sound.

    /** Volume from 0 to 1; a muted player keeps it for when it is unmuted. */
    public void setVolume(float volume, PlaybackReason reason) {
        this.volume = volume;
        videoPlayer.setVolume(muted ? 0.0f : volume);
    }

    public void setMuted(boolean muted, PlaybackReason reason) {
        this.muted = muted;
        videoPlayer.setVolume(muted ? 0.0f : volume);
    }

    public void setVolumeFromSource(float volume, PlaybackReason reason) {
        setVolume(volume, reason);
    }

    public void setMutedFromSource(boolean muted, PlaybackReason reason) {
        setMuted(muted, reason);
    }

    public void C0P(boolean muted, PlaybackReason reason) {
        setMuted(muted, reason);
    }

    public boolean isMuted() {
        return muted || volume == 0.0f;
    }

    public float getVolume() {
        return muted ? 0.0f : volume;
    }

    public float getCurrentVolume() {
        return getVolume();
    }

    // State the surface keeps for its plugins.

    public PlayerOrigin getPlayerOrigin() {
        return playerOrigin;
    }

    public void setPlayerOrigin(PlayerOrigin playerOrigin) {
        this.playerOrigin = playerOrigin;
    }

    public PlayerType getPlayerType() {
        return playerType;
    }

    public void setPlayerType(PlayerType playerType) {
        this.playerType = playerType;
    }

    /** Why playback was first started, for the events logged afterwards. */
    public void setOriginalPlayReason(PlaybackReason reason) {
        this.originalPlayReason = reason;
    }

    public PlaybackReason getOriginalPlayReason() {
        return originalPlayReason;
    }

    public void setIsLiveRewound(boolean liveRewound) {
        this.liveRewound = liveRewound;
    }

    public boolean getIsLiveRewound() {
        return liveRewound;
    }

    public void setIsInSqueezebackAdBreak(boolean inSqueezebackAdBreak) {
        this.inSqueezebackAdBreak = inSqueezebackAdBreak;
    }

    public boolean isInSqueezebackAdBreak() {
        return inSqueezebackAdBreak;
    }

    public void setIsInstreamVideoAdPlayer(boolean instreamVideoAdPlayer) {
        this.instreamVideoAdPlayer = instreamVideoAdPlayer;
    }

    public boolean isInstreamVideoAdPlayer() {
        return instreamVideoAdPlayer;
    }

    // What PlaybackStateSource adds.

    /** Bound to a video that the engine is preparing or has ready (not failed). */
    @Override
    public boolean isPlayerReady() {
        PlaybackState2 state = getPlayerState();
        return params != null && state != PlaybackState2.UNPREPARED && state != PlaybackState2.ERROR;
    }

    /** An ad break plays in this player: it is an in-stream ad player or squeezed back for one. */
    @Override
    public boolean isInAdBreak() {
        return instreamVideoAdPlayer || inSqueezebackAdBreak;
    }

    @Override
    public boolean isAdPlaying() {
        return instreamVideoAdPlayer && isPlaying();
    }

    /** Waiting for the video: trying to play or buffering. */
    @Override
    public boolean isLoading() {
        return isBuffering() || getPlayerState() == PlaybackState2.ATTEMPT_TO_PLAY;
    }

    @Override
    public double getAspectRatio() {
        return params == null ? 0 : params.aspectRatio;
    }

    @Override
    public View getView() {
        return this;
    }

    /** The cover image a plugin shows over the video (the first image view among the layers), or null. */
    @Override
    public FbDraweeView getCoverImage() {
        return findImage(this);
    }

    private static FbDraweeView findImage(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof FbDraweeView) {
                return (FbDraweeView) child;
            }
            if (child instanceof ViewGroup) {
                FbDraweeView found = findImage((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Where the video shows within the player. */
    @Override
    public Rect getVideoContainerBounds() {
        return new Rect(videoSurface.getLeft(), videoSurface.getTop(), videoSurface.getRight(), videoSurface.getBottom());
    }

    /** How far the engine has loaded the video, in ms from its start. */
    @Override
    public int getBufferedPositionMs() {
        return getCurrentPositionMs() + getBufferSizeMs();
    }

    /** The engine loads sound and picture together: their buffered positions are one. */
    @Override
    public int getAudioBufferedPositionMs() {
        return getBufferedPositionMs();
    }

    @Override
    public int getVideoBufferedPositionMs() {
        return getBufferedPositionMs();
    }

    @Override
    public ComponentStateStore getPlaybackController() {
        return this;
    }

    @Override
    public int getRemainingTimeMs() {
        return Math.max(0, getVideoDurationMs() - getCurrentPositionMs());
    }


    // What VideoPlayerApi adds.

    @Override
    public VideoPlayerParams getVideoPlayerParams() {
        return params == null ? null : params.videoPlayerParams;
    }

    private VideoDataSource dataSource() {
        VideoPlayerParams video = getVideoPlayerParams();
        return video == null ? null : video.videoDataSource;
    }

    @Override
    public VideoResolution getVideoResolution() {
        return VideoResolution.forHeight(getVideoHeight());
    }

    /** The picture's size: the engine's once it knows it, else the bound video's. */
    @Override
    public int getVideoWidth() {
        int width = videoPlayer.getVideoWidth();
        VideoPlayerParams video = getVideoPlayerParams();
        return width == 0 && video != null ? video.videoWidth : width;
    }

    @Override
    public int getVideoHeight() {
        int height = videoPlayer.getVideoHeight();
        VideoPlayerParams video = getVideoPlayerParams();
        return height == 0 && video != null ? video.videoHeight : height;
    }

    /** Which of the video's sources plays: 0 its own, 1 the fallback when it has no own one. */
    @Override
    public int getSourceIndex() {
        VideoDataSource source = dataSource();
        return source != null && source.videoUri == null && source.fallbackUri != null ? 1 : 0;
    }

    /** Whether the time the video plays is counted (it is unless turned off). */
    @Override
    public void setShouldCalculateTotalTimeSpent(boolean shouldCalculate) {
        countTimeSpent();
        calculateTotalTimeSpent = shouldCalculate;
        if (isPlaying()) {
            playingSinceMs = android.os.SystemClock.elapsedRealtime();
        }
    }

    @Override
    public long getTotalVideoTimeSpent() {
        long total = totalTimeSpentMs;
        if (playingSinceMs >= 0 && calculateTotalTimeSpent) {
            total += android.os.SystemClock.elapsedRealtime() - playingSinceMs;
        }
        return total;
    }

    /** Playback counts as started now: the time spent is counted from zero again. */
    @Override
    public void onPlaybackStarted() {
        totalTimeSpentMs = 0;
        playbackStartTimeMs = System.currentTimeMillis();
        playingSinceMs = isPlaying() ? android.os.SystemClock.elapsedRealtime() : -1;
    }

    /** When the current playback started, in ms since the epoch; 0 before the first play. */
    @Override
    public long getPlaybackStartTimeMs() {
        return playbackStartTimeMs;
    }

    @Override
    public int getVideoRotation() {
        return videoPlayer.getVideoRotation();
    }

    @Override
    public boolean isFullscreen() {
        VideoPlayerParams video = getVideoPlayerParams();
        return playerType == PlayerType.FULL_SCREEN_PLAYER || (video != null && video.isFullscreen);
    }

    @Override
    public StreamingFormat getStreamingFormat() {
        VideoDataSource source = dataSource();
        return source == null ? StreamingFormat.PROGRESSIVE : StreamingFormat.of(uriOf(source), source.manifest);
    }

    /** Shown on the screen: this view and all its parents are visible and attached. */
    @Override
    public boolean isVisible() {
        return isShown();
    }

    /** The bound video is read through the app's video cache. */
    @Override
    public boolean isCached() {
        VideoPlayerParams video = getVideoPlayerParams();
        return video != null && video.enableCache;
    }

    @Override
    public boolean isLive() {
        VideoPlayerParams video = getVideoPlayerParams();
        return video != null && video.isLive();
    }

    @Override
    public void setPlayingWithReason(boolean playing, PlaybackReason reason) {
        if (playing) {
            play(reason);
        } else {
            pause(reason);
        }
    }

    @Override
    public void setPausedWithReason(boolean paused, PlaybackReason reason) {
        setPlayingWithReason(!paused, reason);
    }

    @Override
    public void selectAudioTrack(String track, boolean enabled) {
        videoPlayer.selectAudioTrack(track, enabled);
    }

    /** The picture goes to target's surface instead of the player's own. */
    /** The player's own surface, which shows the video unless a renderer was added. */
    public TextureView getSurfaceView() {
        return videoSurface;
    }

    @Override
    public void addPlaybackListener(PlaybackListener3 target) {
        videoPlayer.setTextureView(target.textureView);
    }

    @Override
    public int getMaxBufferMs() {
        return videoPlayer.getMaxBufferMs();
    }

    @Override
    public List getVideoTracks() {
        return videoPlayer.getVideoTracks();
    }

    /** Spatial audio follows a focus once one is set for the bound video. */
    @Override
    public boolean isSpatialAudioEnabled() {
        return spatialAudioFocus != null;
    }

    @Override
    public void setSpatialAudioFocus(SpatialAudioFocusParams focus) {
        spatialAudioFocus = focus;
    }

    @Override
    public void seekToPosition(int positionMs, long timeMs) {
        seekTo(positionMs, PlaybackReason.UNSET);
    }

    @Override
    public void onSeek(int positionMs, PlaybackReason reason) {
        seekTo(positionMs, reason);
    }

    @Override
    public void onTaskScheduled(VideoEvent task) {
        addPlayerEventListener(task);
    }

    @Override
    public void onTaskCancelled(VideoEvent task) {
        removePlayerEventListener(task);
    }

    // Layout.

    /**
     * With a crop, the video fills the player and its overflow is cut; without, the whole video
     * shows inside the player at its aspect ratio.
     */
    public void setShouldCropToFit(boolean shouldCropToFit) {
        this.shouldCropToFit = shouldCropToFit;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        double aspectRatio = params == null ? 0 : params.aspectRatio;
        if (aspectRatio > 0 && MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY
                && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = (int) Math.round(MeasureSpec.getSize(widthMeasureSpec) / aspectRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        if (aspectRatio > 0 && width > 0 && height > 0) {
            boolean wider = (double) width / height > aspectRatio;
            int surfaceWidth = wider == shouldCropToFit ? width : (int) Math.round(height * aspectRatio);
            int surfaceHeight = wider == shouldCropToFit ? (int) Math.round(width / aspectRatio) : height;
            videoSurface.measure(MeasureSpec.makeMeasureSpec(surfaceWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(surfaceHeight, MeasureSpec.EXACTLY));
        }
    }
}
