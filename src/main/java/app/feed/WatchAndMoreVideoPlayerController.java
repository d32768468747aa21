/*
 * Runs one video player inside a watch-and-browse container view. bindPlayer builds
 * RichVideoPlayerParams from a story attachment through createPlayerParams, binds the
 * PlayerContainer and adds its view, then wires in size listeners, a PlayerStateListener3 and weak
 * tracker references. unbindPlayer records position and play state in a snapshot, logs the format
 * change, mutes and pauses the player, hands the snapshot to the fullscreen callback and clears
 * the bound state. Between those two calls, drag, touch and configuration callbacks move a
 * vertical drag zone from minDragY to dragY and pause or resume playback. Most getters and actions
 * go through playerContainer.channelData and fall back to 0, false or nothing when it is null.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.feed.video.fullscreen.WatchAndMoreVideoControlsPlugin;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.LithoView;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.watchandmore.WatchAndMoreFullScreenRichVideoPlayer;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.HashMap;

public final class WatchAndMoreVideoPlayerController implements WatchAndMoreVideoPlayer, CallerContextable {
    public static final String __redex_internal_original_name = "com.facebook.video.watchandmore.WatchAndMoreGrootVideoPlayerController";
    /**
     * Shared caller context, passed both to playerContainer.bind and into the params that
     * createPlayerParams builds.
     */
    public static final CallerContext callerContext = CallerContext.fromClass(WatchAndMoreVideoPlayerController.class);
    /**
     * Bottom of the vertical drag zone. onDrag sets it to dragStartY plus the drag offset, but
     * never below minDragY.
     */
    public float dragY;
    /**
     * Top of the drag zone. A portrait configuration change sets it to topMarginPx, and
     * unbindPlayer resets it to 0.
     */
    public float minDragY;

    public Context context;
    public final PlayerContainer playerContainer;
    public final APAProviderShape0S0000000 playerBuilderProvider;
    public final WatchAndMoreFullScreenRichVideoPlayer playerHost;
    public final APAProviderShape0S0000000 playerParamsBuilderProvider;
    public final PlayerTrackers playerTrackers;
    public final VideoLayoutListener videoLayoutListener;
    public final ControlsHelper controlsHelper;
    public final DelightsFrequencyLimiter displayUtil;
    public final EventDispatcher eventDispatcher;
    public final VideoEventLogger videoLogger;
    public final LayoutCalculator layoutCalculator;
    public final ViewportHelper viewportHelper;
    public final InlineToFullscreenTransitionManager playerViewHelper;
    public final AudioManager audioManager;
    public final VideoUrlResolver coverImageHelper;
    public final FeedGatingCache networkHelper;
    /**
     * Resting bottom of the drag zone, minDragY plus portraitHeightPx; onDrag measures its offsets
     * from here.
     */
    public float dragStartY;
    /**
     * True while onDrag is past the pause threshold. While it is set, onPlayerTouchUp does not
     * restart playback.
     */
    public boolean isDragging;
    /**
     * Index of the attachment within the story, or -1 for none. createPlayerParams reads it to
     * pick both the attachment and the extras keys.
     */
    public int storySubIndex;
    /**
     * Player height for portrait, computed in onConfigurationChanged from the screen height and
     * the video's aspect ratio.
     */
    public int portraitHeightPx;
    /**
     * Screen height stored by bindPlayer and resizeContainer. getPlayerHeight returns it, and it
     * is 0 before the first bind.
     */
    public int screenHeightPx;
    public ViewGroup containerView;
    public ScopedProvider2 injector;
    public PlaybackCoordinator playerSession;
    public ComponentKey logContext;
    public PlayerStateListener3 playerEventListener;
    public FullScreenListener playerStateCallback;
    public int topMarginPx;
    public Integer sessionType;
    public RichVideoPlayerParams playerParams;
    public Integer entryPoint;
    public String sessionId;
    public VideoPlayerScrollListener videoEventLogger;
    public PlayerOrigin playerOrigin;
    /**
     * bindPlayer sets this to true; unbindPlayer leaves it unchanged.
     */
    public boolean isStarted = false;
    /**
     * Set on a landscape change. A portrait change or a call to shouldSkipTouch clears it.
     */
    public boolean isLandscapeRequested;
    public PlaybackReason playReason;
    public VideoStateListener videoStateListener;
    public boolean centerHorizontally;
    public final SizeListenerRegistry sizeListenerRegistry;

    public final VisibilityHelper visibilityHelper;

    public final CacheProvider storyJsonConverter;
    public StoryHolder storyProps;

    public WatchAndMoreVideoPlayerController(InjectorContext injector, Context context, PlayerContainer playerContainer, WatchAndMoreFullScreenRichVideoPlayer playerHost, VideoUrlResolver coverImageHelper, APAProviderShape0S0000000 playerParamsBuilderProvider, InlineToFullscreenTransitionManager playerViewHelper, SizeListenerRegistry sizeListenerRegistry, VideoEventLogger videoLogger, ViewportHelper viewportHelper, VideoLayoutListener videoLayoutListener, PlayerTrackers playerTrackers, APAProviderShape0S0000000 controlsHelperProvider, EventDispatcher eventDispatcher, PlaybackCoordinator playbackCoordinator) {
        // The ServiceLocator2 lookups in bind, unbind, touch-up and configuration handling all go
        // through this wrapped injector.
        this.injector = new ScopedProvider2(3, injector);
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.visibilityHelper = VisibilityHelper.getInstance(injector);
        this.layoutCalculator = new LayoutCalculator(injector);
        this.displayUtil = DelightsFrequencyLimiter.getInstance(injector);
        this.storyJsonConverter = CacheProvider.getInstance(injector);

        this.audioManager = audioManager;
        // Stays -1 until bindPlayer supplies an index.
        this.storySubIndex = -1;
        this.playerBuilderProvider = PlayerParamsFactory.getInstance(injector);
        this.networkHelper = new FeedGatingCache(injector);
        this.coverImageHelper = coverImageHelper;
        this.playerParamsBuilderProvider = playerParamsBuilderProvider;
        this.playerViewHelper = playerViewHelper;
        this.viewportHelper = viewportHelper;
        this.playerContainer = playerContainer;
        this.playerHost = playerHost;
        this.eventDispatcher = eventDispatcher;
        this.videoLayoutListener = videoLayoutListener;
        // ControlsHelper gets a ContainerCallback that points back to this controller. bindPlayer
        // later sets its isSponsored flag and registers size listeners around it.
        this.controlsHelper = new ControlsHelper(controlsHelperProvider, new ContainerCallback(this));
        this.sizeListenerRegistry = sizeListenerRegistry;
        this.videoLogger = videoLogger;
        this.playerTrackers = playerTrackers;
        this.playerSession = playbackCoordinator;
        this.context = context;
    }

    @Override
    public final void bindPlayer(InlineNodeHolder componentContext, PlaybackDelegate delegate, int topMarginPx, int screenHeightPx, int screenWidthPx, StoryHolder storyProps, ViewGroup containerView, PlayerOrigin playerOrigin, PlaybackReason autoplayReason, Integer entryPoint, PluginController pluginController, int storySubIndex, ComponentKey logContext, VideoPlayerScrollListener videoEventLogger, String sessionId, Integer eSessionType, VideoStateListener videoStateListener, boolean centerHorizontally) {
        // Only these five arguments are null-checked. componentContext, delegate, logContext and
        // the other arguments may be null.
        Preconditions.checkNotNull(storyProps);
        Preconditions.checkNotNull(containerView);
        Preconditions.checkNotNull(playerOrigin);
        Preconditions.checkNotNull(autoplayReason);
        Preconditions.checkNotNull(entryPoint);
        // storySubIndex, entryPoint, logContext and sessionType are stored before the
        // createPlayerParams call below, because that method reads them from this controller.
        // Calling it earlier would build the params from null or stale values.
        this.storySubIndex = storySubIndex;
        this.playReason = autoplayReason;
        this.containerView = containerView;
        // The origin is rebuilt from the given origin string, with WATCH_AND_BROWSE as its second
        // value. The host, trackers and loggers all receive this copy.
        this.playerOrigin = new PlayerOrigin(OriginSource.fromString(playerOrigin.origin), OriginSource.WATCH_AND_BROWSE.toString());
        this.storyProps = storyProps;
        this.entryPoint = entryPoint;
        this.logContext = logContext;
        this.sessionType = eSessionType;
        // Null when the story has no attachment at storySubIndex or that attachment has no media.
        // The call can also replace logContext.
        this.playerParams = createPlayerParams(this, storyProps);
        this.topMarginPx = topMarginPx;
        this.videoEventLogger = videoEventLogger;
        this.sessionId = sessionId;
        this.isStarted = true;
        this.videoStateListener = videoStateListener;
        ((EventLogger3) ServiceLocator2.get(0, 41194, this.injector)).pending = true;
        this.centerHorizontally = centerHorizontally;
        PlayerCallback eventCallback = new PlayerCallback(this, screenWidthPx, screenHeightPx, entryPoint, delegate);
        PlayerContainer playerContainer = this.playerContainer;
        PlayerOrigin playerOrigin2 = this.playerOrigin;
        // Same attachment lookup that createPlayerParams uses, with the storySubIndex stored
        // above.
        GraphQLStoryAttachment attachment = AttachmentUtils.getAttachment((GraphQLStory) storyProps.story, this.storySubIndex);
        // The centered variant adds Gravity.CENTER. The top margin applies in both cases.
        FrameLayout.LayoutParams layoutParams = this.centerHorizontally ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER) : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, this.topMarginPx, 0, 0);
        playerContainer.bind(playerParams, playerOrigin2, autoplayReason, attachment, layoutParams, eventCallback, callerContext);
        // The container's view is added here and removed in unbindPlayer.
        if (this.containerView != null) {
            this.containerView.addView(this.playerContainer.playerView);
        }
        this.controlsHelper.isSponsored = SponsorCheck.isSponsored((GraphQLStory) storyProps.story);
        SizeListenerRegistry sizeListenerRegistry = this.sizeListenerRegistry;
        // If the registry was registered in an earlier bind, it is only reattached by its key; the
        // first bind registers the controls listeners. unbindPlayer detaches the same key.
        if (sizeListenerRegistry.registered) {
            sizeListenerRegistry.listenerManager.attach(sizeListenerRegistry.sizeListenerKey);
        } else {
            sizeListenerRegistry.register(new ControlsSizeListener(this.controlsHelper), new SizeListenerAdapter(this.controlsHelper));
        }
        // A new listener is created on each bind. It is only attached when the container has a
        // RichVideoPlayer, and unbindPlayer removes it before clearing this field.
        this.playerEventListener = new PlayerStateListener3(this);
        RichVideoPlayer channelData = this.playerContainer.channelData;
        if (channelData != null) {
            channelData.addPlayerEventListener(this.playerEventListener);
        }
        // Only sent if setPlayerStateCallback ran before this bind.
        if (this.playerStateCallback != null) {
            this.playerStateCallback.onFullscreenEnter(PlaybackReason.BY_USER);
        }
        this.playerHost.setPlayerOrigin(this.playerOrigin);
        PlayerTrackers playerTrackers = this.playerTrackers;
        // Trackers hold weak references, so they do not keep the player, host or delegate alive.
        // unbindPlayer clears the player and host references.
        playerTrackers.videoPlayer = new WeakReference(this.playerContainer);
        playerTrackers = this.playerTrackers;
        playerTrackers.host = new WeakReference(this.playerHost);
        this.playerTrackers.delegate = new WeakReference(delegate);
        PlayerTrackers playerTrackers2 = this.playerTrackers;
        // A null pluginController leaves any earlier plugin reference in place.
        if (pluginController != null) {
            playerTrackers2.plugin = new WeakReference(pluginController);
        }
        this.playerTrackers.sessionId = this.sessionId;
        // A centered player keeps its container height. Otherwise the container is stretched to
        // displayUtil's full height.
        if (!this.centerHorizontally && this.containerView.getLayoutParams() != null) {
            this.containerView.getLayoutParams().height = this.displayUtil.getFullHeight();
        }
        this.containerView.requestLayout();
        // Stored for getPlayerHeight, and refreshed by resizeContainer.
        this.screenHeightPx = this.displayUtil.getScreenHeight();
    }

    /**
     * Sizes a bound player's container again after the screen's size changed, as bindPlayer sized
     * it: to the full height unless centered, with the screen height getPlayerHeight reports.
     */
    public final void resizeContainer() {
        // Does nothing when nothing is bound, since unbindPlayer sets containerView to null.
        if (this.containerView == null) {
            return;
        }
        if (!this.centerHorizontally && this.containerView.getLayoutParams() != null) {
            this.containerView.getLayoutParams().height = this.displayUtil.getFullHeight();
        }
        this.containerView.requestLayout();
        this.screenHeightPx = this.displayUtil.getScreenHeight();
    }

    @Override
    public final boolean isPlayerStopped() {
        // A missing container counts as stopped, but a container without a RichVideoPlayer counts
        // as not stopped.
        if (this.playerContainer == null) {
            return true;
        }
        if (this.playerContainer.channelData != null) {
            return this.playerContainer.channelData.isPlaybackCompleted();
        }
        return false;
    }

    public static String getVideoId(WatchAndMoreVideoPlayerController watchAndMoreGrootVideoPlayerController) {
        // Returns null when createPlayerParams returned null or built no inner video params.
        if (!(watchAndMoreGrootVideoPlayerController.playerParams == null || watchAndMoreGrootVideoPlayerController.playerParams.videoPlayerParams == null)) {
            return watchAndMoreGrootVideoPlayerController.playerParams.videoPlayerParams.videoId;
        }
        return null;
    }

    /**
     * Returns null when there is no attachment at the controller's storySubIndex or the attachment
     * has no media. It reads entryPoint, sessionType and logContext from the controller and writes
     * logContext back, so each call can replace the log context.
     */
    public static RichVideoPlayerParams createPlayerParams(WatchAndMoreVideoPlayerController watchAndMoreGrootVideoPlayerController, StoryHolder storyProps) {
        GraphQLStoryAttachment att = AttachmentUtils.getAttachment((GraphQLStory) storyProps.story, watchAndMoreGrootVideoPlayerController.storySubIndex);
        if (att == null) {
            return null;
        }

        StoryHolder subProps = storyProps.withAttachment(att);
        GraphQLMedia media = att.getMedia();
        if (media == null) {
            return null;
        }

        // The builder is made from props scoped to the attachment rather than to the whole story,
        // and autoplay is then forced on.
        VideoPlayerParamsBuilder paramsBuilder = watchAndMoreGrootVideoPlayerController.playerParamsBuilderProvider.createVideoParamsBuilder(subProps, media).setOptions(true, false, false);
        // The start delay depends on the entry point, the session type and the media's playback
        // hint and mode.
        paramsBuilder.delayMs = watchAndMoreGrootVideoPlayerController.layoutCalculator.getDelay(watchAndMoreGrootVideoPlayerController.entryPoint, watchAndMoreGrootVideoPlayerController.sessionType, media.getPlaybackHint(), media.getPlaybackMode());
        paramsBuilder.autoplay = true;
        VideoPlayerParams videoParams = paramsBuilder.build();
        ImageRequest previewImage = watchAndMoreGrootVideoPlayerController.coverImageHelper.createImageRequest(watchAndMoreGrootVideoPlayerController.coverImageHelper.getImageForType(att.getMedia(), ComponentTypes.TYPE_COVER_IMAGE));
        int mediaWidth = media.getWidth();
        int mediaHeight = media.getHeight();
        // Width-to-height ratio, or 0 when the height is unknown
        Number aspectRatio = 0.0;
        if (mediaHeight != 0) {
            // Example: a 1920 by 1080 video gives 1.777…; onConfigurationChanged later divides the
            // screen height by this ratio.
            aspectRatio = Double.valueOf(((double) mediaWidth) * 1.0d) / mediaHeight;
        }
        ImmutableMap.Builder<String, Object> extrasBuilder = new ImmutableMap.Builder<>();
        extrasBuilder.put("CoverImageParamsKey", previewImage);
        AbstractMap<String, Object> closeButtonFlag = new HashMap<>();
        // The close flag is added only when entryPoint compares equal to the default, fullscreen
        // or watch-and-more type. For any other entry point the extras carry no close key.
        if (!(watchAndMoreGrootVideoPlayerController.entryPoint != ComponentTypes.TYPE_DEFAULT && watchAndMoreGrootVideoPlayerController.entryPoint != ComponentTypes.TYPE_FULLSCREEN && watchAndMoreGrootVideoPlayerController.entryPoint != ComponentTypes.TYPE_WATCH_AND_MORE)) {
            closeButtonFlag.put("CanCloseWatchAndMore", Boolean.valueOf(true));
        }
        extrasBuilder.putAll(closeButtonFlag);
        String key = "GraphQLStoryProps";
        // A real sub-index adds the index and stores the story under the multi-share key. With -1,
        // the story goes under GraphQLStoryProps.
        if (watchAndMoreGrootVideoPlayerController.storySubIndex != -1) {
            extrasBuilder.put("MultiShareGraphQLSubStoryIndexKey", Integer.valueOf(watchAndMoreGrootVideoPlayerController.storySubIndex));
            key = "MultiShareGraphQLSubStoryPropsKey";
        }
        extrasBuilder.put(key, storyProps);
        JsonNode jsonNode = watchAndMoreGrootVideoPlayerController.storyJsonConverter.getJsonNode(storyProps);
        if (jsonNode != null) {
            // A new experience logger is created from the JSON when there is no context yet, when
            // tracking is off, or when the tracking node already equals this JSON. Otherwise the
            // existing context is extended with the JSON.
            if (watchAndMoreGrootVideoPlayerController.logContext == null || !LoggingHelper.isTrackingEnabled(watchAndMoreGrootVideoPlayerController.logContext) || JsonUtils.jsonEquals(watchAndMoreGrootVideoPlayerController.logContext.getTrackingNode(), jsonNode)) {
                watchAndMoreGrootVideoPlayerController.logContext = watchAndMoreGrootVideoPlayerController.playerBuilderProvider.createExperienceLogger(watchAndMoreGrootVideoPlayerController.storyJsonConverter).create(jsonNode);
            } else {
                watchAndMoreGrootVideoPlayerController.logContext = PlayerParamsFactory.createLogContext(watchAndMoreGrootVideoPlayerController.logContext, jsonNode);
            }
        }
        // With no JSON node and no earlier context, LogContext is left out of the extras.
        if (watchAndMoreGrootVideoPlayerController.logContext != null) {
            extrasBuilder.put("LogContext", watchAndMoreGrootVideoPlayerController.logContext);
        }
        PlayerParamsBuilder modelBuilder = new PlayerParamsBuilder();
        modelBuilder.videoPlayerParams = videoParams;
        // The 0 used for an unknown height passes through unchanged as the params' aspect ratio.
        modelBuilder.aspectRatio = aspectRatio.doubleValue();
        modelBuilder.setExtras(extrasBuilder.build());
        modelBuilder.callerContext = callerContext;
        return modelBuilder.build();
    }

    @Override
    public final void unbindPlayer() {
        // Both positions are clamped into 0 through the current position. For example, current -1
        // and last start 5000 become 0 and 0, and current 3000 with last start 5000 become 3000
        // and 3000.
        int currentPositionMs = this.playerContainer.getCurrentPositionMs();
        if (currentPositionMs < 0) {
            currentPositionMs = 0;
        }
        int lastStartPosition = this.playerContainer.getLastStartPosition();
        if (lastStartPosition < 0) {
            lastStartPosition = 0;
        }
        if (lastStartPosition > currentPositionMs) {
            lastStartPosition = currentPositionMs;
        }
        PlaybackSnapshotBuilder snapshotBuilder = new PlaybackSnapshotBuilder();
        // Without a RichVideoPlayer, the snapshot reads as paused and not playing.
        snapshotBuilder.paused = !(this.playerContainer.channelData != null ? this.playerContainer.channelData.isPlaying() : false);
        snapshotBuilder.wasPlaying = this.playerContainer.channelData != null ? this.playerContainer.channelData.isPlaying() : false;
        snapshotBuilder.positionMs = currentPositionMs;
        snapshotBuilder.startPositionMs = lastStartPosition;
        snapshotBuilder.playReason = PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION;
        snapshotBuilder.inline = false;
        PlaybackSnapshot snapshot = new PlaybackSnapshot(snapshotBuilder);
        // The session keeps only a weak reference to the view, which is released further down.
        this.playerSession.setPlayerReference(new WeakReference(this.playerContainer.playerView));
        this.playerSession.setPlayerType(PlayerType.WATCH_AND_BROWSE);
        // Logs the change from INLINE_PLAYER to WATCH_AND_BROWSE, using the clamped positions from
        // the snapshot.
        this.videoLogger.logPlayerFormatChanged(JsonNodeHelper.toArrayNode(this.storyProps), PlayerType.INLINE_PLAYER, PlayerType.WATCH_AND_BROWSE, getVideoId(this), this.playerOrigin, this.playReason == null ? null : this.playReason.value, snapshot.positionMs, snapshot.startPositionMs, this.playerParams == null ? null : this.playerParams.videoPlayerParams, this.playerSession, null, true);
        this.videoLogger.scheduleLoggingTask(JsonNodeHelper.toArrayNode(this.storyProps), PlayerType.WATCH_AND_BROWSE, PlaybackReason.BY_PLAYER.value, this.playerContainer.getCurrentPositionMs(), getVideoId(this), this.playerOrigin, this.playerParams == null ? null : this.playerParams.videoPlayerParams);
        ExperimentConfig2 experimentConfig = (ExperimentConfig2) ServiceLocator2.get(1, 16534, this.injector);
        boolean soundLoggerEnabled = experimentConfig.soundLoggerEnabled;
        // With the sound logger on, the registry is marked cached. Otherwise the performance event
        // is logged only if bindPlayer set the pending flag and performance logging is on.
        if (soundLoggerEnabled) {
            if (soundLoggerEnabled) {
                ((VideoPlayerRegistry) ServiceLocator2.get(2, 16897, this.injector)).setCached(true);
            }
        } else {
            EventLogger3 eventLogger = (EventLogger3) ServiceLocator2.get(0, 41194, this.injector);
            if (eventLogger.pending && experimentConfig.perfLoggingEnabled) {
                eventLogger.log(getVideoId(this), 33226754, (short) 4, true, null);
            }
        }
        PlayerContainer playerContainer = this.playerContainer;
        // The listener is removed before the mute, pause and type changes, so any events those
        // calls raise no longer reach PlayerStateListener3.
        PlayerStateListener3 playerStateListener3 = this.playerEventListener;
        RichVideoPlayer channelData = playerContainer.channelData;
        if (channelData != null) {
            channelData.removePlayerEventListener(playerStateListener3);
        }
        playerContainer = this.playerContainer;
        PlaybackReason byUser = PlaybackReason.BY_USER;
        channelData = playerContainer.channelData;
        if (channelData != null) {
            // Mute, pause and the type change each need a RichVideoPlayer and are skipped without
            // one.
            channelData.setVolume(0.0f, byUser);
        }
        playerContainer = this.playerContainer;
        PlaybackReason transitionReason = PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION;
        channelData = playerContainer.channelData;
        if (channelData != null) {
            channelData.pause(transitionReason);
        }
        playerContainer = this.playerContainer;
        PlayerType playerType = PlayerType.WATCH_AND_BROWSE;
        channelData = playerContainer.channelData;
        if (channelData != null) {
            channelData.setPlayerType(playerType);
        }
        // Resets the tracker state; the delegate, plugin and session id set in bindPlayer are not
        // cleared here.
        PlayerTrackers playerTrackers = this.playerTrackers;
        playerTrackers.videoPlayer = null;
        playerTrackers.host = null;
        playerTrackers.pausingState = 1;
        playerTrackers.isSeeking = false;
        playerTrackers.isPlayed = false;
        // The callback receives the snapshot with the clamped positions and the paused state.
        if (this.playerStateCallback != null) {
            this.playerStateCallback.onFullscreenExit(byUser, snapshot);
        }
        SizeListenerRegistry sizeListenerRegistry = this.sizeListenerRegistry;
        // Detaches the size listener key that bindPlayer attached or registered.
        sizeListenerRegistry.listenerManager.detach(sizeListenerRegistry.sizeListenerKey);
        if (this.containerView != null) {
            this.containerView.removeView(this.playerContainer.playerView);
        }
        // After this reset, resizeContainer does nothing, and onConfigurationChanged skips the
        // portrait height because storyProps is null.
        this.containerView = null;
        this.playReason = null;
        this.playerOrigin = null;
        this.storyProps = null;
        this.minDragY = 0.0f;
        this.dragStartY = 0.0f;
        this.dragY = 0.0f;
        this.topMarginPx = 0;
        this.playerParams = null;
        this.entryPoint = null;
        this.isDragging = false;
        this.playerEventListener = null;
        this.logContext = null;
        this.centerHorizontally = false;
        // The LithoView is released and its component tree cleared before the reference is
        // dropped.
        playerContainer = this.playerContainer;
        LithoView playerView = playerContainer.playerView;
        if (playerView != null) {
            playerView.release();
            playerContainer.playerView.setComponentTree(null);
            playerContainer.playerView = null;
        }
        // With channelData null, the getters return 0, getPlayerState returns UNPREPARED,
        // isPlayerStopped returns false, and listener and playback calls do nothing.
        playerContainer.channelData = null;
    }

    @Override
    public final int getVideoWidthPx() {
        // Returns 0 without a container or RichVideoPlayer, and the same holds for the buffered
        // position and duration below.
        return (this.playerContainer == null || this.playerContainer.channelData == null) ? 0 : this.playerContainer.channelData.getVideoWidth();
    }

    @Override
    public final int getBufferedPositionMs() {
        return (this.playerContainer == null || this.playerContainer.channelData == null) ? 0 : this.playerContainer.channelData.getBufferedPositionMs();
    }

    @Override
    public final int getCurrentPositionMs() {
        return this.playerContainer == null ? 0 : this.playerContainer.getCurrentPositionMs();
    }

    @Override
    public final int getPlayerBottom() {
        // Returns 0 once unbindPlayer has dropped the view.
        return this.playerContainer.playerView == null ? 0 : this.playerContainer.playerView.getBottom();
    }

    @Override
    public final int getPlayerHeight() {
        // Reports the stored screen height, not the measured height of the player view.
        return this.screenHeightPx;
    }

    @Override
    public final boolean shouldSkipTouch() {
        // Refreshes visibility and clears a pending landscape request on each call, then skips the
        // touch while the trackers report active.
        this.visibilityHelper.update();
        if (this.isLandscapeRequested) {
            this.isLandscapeRequested = false;
        }
        return this.playerTrackers != null && this.playerTrackers.isActive();
    }

    @Override
    public final boolean isPlayerAttached() {
        if (this.playerContainer == null) {
            return false;
        }
        return this.playerContainer.isAttached();
    }

    @Override
    public final boolean isTouchInDragZone(MotionEvent event) {
        // Both ends of the zone are inclusive. With a top margin of 100 and a portrait height of
        // 500, touches from y 100 to 600 fall inside it.
        return this.minDragY <= event.getY() && event.getY() <= this.dragY;
    }

    @Override
    public final boolean onInterceptTouch(MotionEvent playerHolder, MotionEvent bottom, int top, int height, int childCount, int childIndex) {
        return false;
    }

    @Override
    public final void onPlayPauseTapped() {
        // Only pauses; playback resumes through onPlayerTouchUp or onDrag.
        if (this.playerContainer != null && this.playerContainer.isAttached()) {
            RichVideoPlayer channelData = this.playerContainer.channelData;
            if (channelData != null) {
                channelData.pause(PlaybackReason.BY_USER);
            }
        }
    }

    @Override
    public final void setPlayerHeight(int height) {
        if (this.containerView != null && this.containerView.getLayoutParams() != null && this.playerContainer.playerView != null) {
            // The container never shrinks below the view's current height. A request for 400 with
            // a 600 view gives 600, and a relayout happens only when that value differs from the
            // container height.
            int max = Math.max(height, this.playerContainer.playerView.getHeight());
            if (max != this.containerView.getLayoutParams().height) {
                this.containerView.getLayoutParams().height = max;
                this.containerView.requestLayout();
            }
        }
    }

    @Override
    public final void setPlayerStateCallback(FullScreenListener playerStateCallback) {
        this.playerStateCallback = playerStateCallback;
    }

    @Override
    public final void onDetach() {

    }

    @Override
    public final void onPlayerTouchUp() {
        // A tracker that reports the video as already played blocks the restart below.
        boolean shouldShowControls = false;
        if (this.playerTrackers != null) {
            shouldShowControls = this.playerTrackers.isPlayed;
        }
        if (isPlayerAttached()) {
            RichVideoPlayer channelData = this.playerContainer.channelData;
            // Restarts only an attached player that is not playing, or that has no
            // RichVideoPlayer, while no drag is in progress and the trackers report nothing
            // played.
            if ((channelData != null ? !channelData.isPlaying() : true) && !this.isDragging && !shouldShowControls) {
                VideoPlayerRegistry channelDataStore = (VideoPlayerRegistry) ServiceLocator2.get(2, 16897, this.injector);
                if (!(channelDataStore == null || this.playerParams == null)) {
                    // Seeks to the registry's last stored position for this video before playing.
                    // Without a registry or params, playback starts from the current position.
                    int channelIndex = channelDataStore.getLastPositionMs(this.playerParams.getVideoId());
                    RichVideoPlayer seekChannelData = this.playerContainer.channelData;
                    if (seekChannelData != null) {
                        seekChannelData.seekTo(channelIndex, PlaybackReason.BY_FLYOUT);
                    }
                }
                RichVideoPlayer playChannelData = this.playerContainer.channelData;
                if (playChannelData != null) {
                    playChannelData.play(PlaybackReason.BY_FLYOUT);
                }
            }
        }
    }

    @Override
    public final void addListener(EventSubscriber eventSubscriber) {
        if (this.playerContainer != null) {
            RichVideoPlayer channelData = this.playerContainer.channelData;
            if (channelData != null) {
                channelData.addPlayerEventListener(eventSubscriber);
            }
        }
    }

    @Override
    public final void removeListener(EventSubscriber eventSubscriber) {
        if (this.playerContainer != null) {
            RichVideoPlayer channelData = this.playerContainer.channelData;
            if (channelData != null) {
                channelData.removePlayerEventListener(eventSubscriber);
            }
        }
    }

    @Override
    public final PlaybackState2 getPlayerState() {
        if (this.playerContainer == null) {
            return null;
        }
        RichVideoPlayer channelData = this.playerContainer.channelData;
        if (channelData != null) {
            return channelData.getPlayerState();
        }
        return PlaybackState2.UNPREPARED;
    }

    @Override
    public final int getVideoDurationMs() {
        return (this.playerContainer == null || this.playerContainer.channelData == null) ? 0 : this.playerContainer.channelData.getVideoDurationMs();
    }

    @Override
    public final void onDrag(float x, float y) {
        // Example: with minDragY 100 and dragStartY 600, a drag of y -700 would give -100, which
        // is clamped to 100.
        this.dragY = Math.max(this.minDragY, this.dragStartY + y);
        if (this.playerContainer != null) {
            VideoSize videoSize = this.playerContainer.getVideoSize();
            if (videoSize != null) {
                // Dragging up past half the video height pauses; otherwise playback resumes
                if (y >= -videoSize.height >> 1) {
                    RichVideoPlayer channelData = this.playerContainer.channelData;
                    // Resumes only when playback has not completed, is not already playing and the
                    // controls plugin is not showing.
                    if (channelData != null ? !channelData.isPlaybackCompleted() : true) {
                        RichVideoPlayer playingChannelData = this.playerContainer.channelData;
                        if (playingChannelData != null ? !playingChannelData.isPlaying() : true) {
                            boolean pluginIsVisible;
                            WatchAndMoreVideoControlsPlugin videoControlsPlugin = (WatchAndMoreVideoControlsPlugin) PlayerContainer.getPlugin(this.playerContainer, WatchAndMoreVideoControlsPlugin.class);
                            if (videoControlsPlugin != null) {
                                pluginIsVisible = videoControlsPlugin.isShowing;
                            } else {
                                pluginIsVisible = false;
                            }
                            if (!pluginIsVisible) {
                                RichVideoPlayer swipeChannelData = this.playerContainer.channelData;
                                if (swipeChannelData != null) {
                                    swipeChannelData.play(PlaybackReason.BY_USER_SWIPE);
                                }
                                VideoControlsBase plugin2 = (WatchAndMoreVideoControlsPlugin) PlayerContainer.getPlugin(this.playerContainer, WatchAndMoreVideoControlsPlugin.class);
                                if (plugin2 != null) {
                                    plugin2.autoHideIfPlaying();
                                }
                            }
                        }
                    }
                    this.isDragging = false;
                } else {
                    // Marks a drag in progress so that onPlayerTouchUp does not restart playback.
                    this.isDragging = true;
                    if (this.playerContainer.channelData != null ? this.playerContainer.channelData.isPlaying() : false) {
                        RichVideoPlayer pauseChannelData = this.playerContainer.channelData;
                        if (pauseChannelData != null) {
                            pauseChannelData.pause(PlaybackReason.BY_FLYOUT);
                        }
                        WatchAndMoreVideoControlsPlugin plugin = (WatchAndMoreVideoControlsPlugin) PlayerContainer.getPlugin(this.playerContainer, WatchAndMoreVideoControlsPlugin.class);
                        if (plugin != null) {
                            plugin.autoHideIfPlaying();
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFling(MotionEvent e1, MotionEvent e2, float velocity) {
        // Only reports the fling; the velocity and events are not used.
        this.eventDispatcher.dispatch(PlayerInteraction.ON_FLING_VIDEO_PLAYER);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        this.eventDispatcher.dispatch(PlayerInteraction.ON_TOUCH_VIDEO_PLAYER);
        // The event is passed to the container only inside the drag zone, and the result reflects
        // whether the container handled it.
        if (isTouchInDragZone(ev) && this.containerView != null && this.containerView.dispatchTouchEvent(ev)) {
            return true;
        }
        return false;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        if (this.playerContainer != null) {
            // Hiding or showing the view is gated by the experiment flag, but the tracker update
            // and the portrait handling below run regardless.
            if (((ExperimentConfig2) ServiceLocator2.get(1, 16534, this.injector)).orientationVisibilityEnabled) {
                int i2;
                // Landscape hides the view when the flag is on. Any other orientation shows it.
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    i2 = View.GONE;
                } else {
                    i2 = View.VISIBLE;
                }
                View playerView = this.playerContainer.playerView;
                if (playerView != null) {
                    playerView.setVisibility(i2);
                }
            }
            if (this.playerTrackers != null) {
                // Trackers get every orientation change, not only portrait and landscape.
                this.playerTrackers.setOrientation(configuration.orientation);
            }
            if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                this.isLandscapeRequested = false;
                // createPlayerParams runs twice here, and each run can replace logContext.
                // Example: a screen height of 1920 and a ratio of 1.78 give 1078; ratios below 1
                // are raised to 1, giving the full 1920.
                if (this.storyProps != null && createPlayerParams(this, this.storyProps) != null) {
                    this.portraitHeightPx = (int) (((double) this.displayUtil.getScreenHeight()) / Math.max(1.0d, createPlayerParams(this, this.storyProps).aspectRatio));
                }
                RichVideoPlayer channelData = this.playerContainer.channelData;
                if (channelData != null) {
                    channelData.setPlayerType(PlayerType.WATCH_AND_BROWSE);
                }
                // The drag zone spans the player from its top margin down to its portrait height
                this.minDragY = (float) this.topMarginPx;
                // Example: a top margin of 100 and a portrait height of 1078 put the zone at 100
                // through 1178, with dragY starting at the bottom.
                this.dragStartY = this.minDragY + ((float) this.portraitHeightPx);
                this.dragY = this.dragStartY;
                this.isDragging = false;
            } else if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // Only the flag is set; shouldSkipTouch or a later portrait change clears it.
                this.isLandscapeRequested = true;
            }
        }
    }
}
