/*
 * Handles a tap on an inline video by moving its playback into a fullscreen or immersive player.
 * onClick starts an analytics marker and then takes one of two paths chosen by
 * playerConfig.useGrootPlayer. The short path pauses the registered player entry and opens the
 * fullscreen player. The longer path pauses the inline and rich players, captures their position,
 * live-rewind and playing state, and copies that state into the shared PlayerConfig3 before
 * opening a player. Before a player opens, tryLaunchFullscreen may open a channel feed instead,
 * which ends the click; on the longer path this is skipped when immersive mode is forced.
 * getPlayerHost supplies the host. The config is changed in place, so its fields carry this
 * click's state into fullscreenPlayer.open.
 */
package com.facebook.feedplugins.video.richvideoplayer;

import app.feed.InjectorContext;
import app.feed.ActivityOverlayController;
import app.feed.AdBreakConfigHolder;
import app.feed.AdOverlayRef;
import app.feed.AutoplayDecider;
import app.feed.ContextProvider2;
import app.feed.ContextUtil;
import app.feed.ErrorReporter2;
import app.feed.FeatureFlags10;
import app.feed.FullScreenListener;
import app.feed.FullscreenEligibility;
import app.feed.FullscreenParams;
import app.feed.FullscreenParamsHolder;
import app.feed.FullscreenPlayer;
import app.feed.FullscreenSessionState;
import app.feed.FullscreenVideoListener;
import app.feed.GatekeeperStore;
import app.feed.PlaybackInfo2;
import app.feed.PlaybackReason;
import app.feed.PlaybackSnapshot;
import app.feed.PlaybackStateHelper;
import app.feed.PlayerConfig3;
import app.feed.PlayerHost;
import app.feed.PlayerHostRegistry;
import app.feed.PlayerHolder2;
import app.PlayerOrigin;
import app.feed.PlayerWarmup;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.StoryHolder;
import app.feed.VideoAnalyticsLogger;
import app.feed.VideoClickListener;
import app.feed.VideoPlayer;
import app.feed.VideoPlayerRegistry;
import app.feed.Video360Plugin;

import android.app.Activity;
import android.content.Context;

import com.facebook.debug.tracer.Tracer;
import com.facebook.feed.autoplay.AutoplayStateManager;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.video.channelfeed.util.VideoChannelUtils;
import com.facebook.video.player.RichVideoPlayer;
import com.google.common.collect.ImmutableMap;

public final class LaunchFullscreenPlayerClickListener implements VideoClickListener {
    public final AutoplayStateManager autoplayStateManager;
    public final Context context;
    public final PlaybackInfo2 playbackInfo;
    public final PlayerConfig3 playerConfig;
    /**
     * The service lookups made directly by this class go through this provider. Some lookups
     * instead use the injector of another service.
     */
    public ScopedProvider2 injector;
    public final FullScreenListener fullScreenListener;
    public final FullscreenSessionState sessionState;

    public LaunchFullscreenPlayerClickListener(InjectorContext injectorContext, PlaybackInfo2 playbackInfo, AutoplayStateManager autoplayStateManager, FullScreenListener fullScreenListener, PlayerConfig3 playerConfig, FullscreenSessionState sessionState) {
        this.injector = new ScopedProvider2(9, injectorContext);
        // The context comes from the injector context. It is used to find the player host and is
        // handed to the fullscreen listener.
        this.context = ContextProvider2.getContext(injectorContext);
        this.autoplayStateManager = autoplayStateManager;
        this.playbackInfo = playbackInfo;
        this.fullScreenListener = fullScreenListener;
        this.playerConfig = playerConfig;
        this.sessionState = sessionState;
    }

    // Opens the video in a channel feed instead of the plain fullscreen player when possible.
    private boolean tryLaunchFullscreen(GraphQLMedia graphQLMedia, PlayerHost playerHost, boolean useImmersivePlayer, boolean enableChaining) {
        // Returns true only when a channel was opened, which tells the caller to stop. False means
        // the caller must open a fullscreen player itself. Null media returns false before
        // chaining is considered.
        if (graphQLMedia == null) {
            return false;
        }
        if (enableChaining) {
            // Chaining skips every eligibility check and opens the channel with the NEWS_TAB
            // source.
            VideoChannelUtils.openChannel(playerHost, this.playerConfig, "NEWS_TAB", (ErrorReporter2) ServiceLocator2.getInstance(8, 41602, this.injector));
        } else if (useImmersivePlayer || !graphQLMedia.isChannelEligible() || !((FullscreenEligibility) ServiceLocator2.getInstance(0, 17044, this.injector)).isEligible(graphQLMedia != null && graphQLMedia.getOwner() != null ? graphQLMedia.getOwner().getId() : null)) {
            // Reached when the immersive player is requested, the media is not channel eligible,
            // or the owner's id fails the eligibility service's check. A media without an owner
            // passes a null id to that check.
            return false;
        } else {
            // Gaming videos stay out of the channel when a gatekeeper flag, read through the
            // eligibility service's injector, is on.
            if (graphQLMedia.isGamingVideo() && ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((FullscreenEligibility) ServiceLocator2.getInstance(0, 17044, this.injector)).injector)).getBoolean(283901634743342L)) {
                return false;
            }
            // In every other case the channel opens with the PAGE source, and the method reports
            // that it took over.
            VideoChannelUtils.openChannel(playerHost, this.playerConfig, "PAGE", (ErrorReporter2) ServiceLocator2.getInstance(8, 41602, this.injector));
        }
        return true;
    }

    private PlayerHost getPlayerHost() {
        // When no host is registered for the context, the overlay controller is used instead. Its
        // activity field is reassigned on each fallback to the Activity found from this listener's
        // context.
        PlayerHost playerHost = PlayerHostRegistry.getPlayerHost(this.context);
        if (playerHost == null) {
            Activity activity = (Activity) ContextUtil.findContextOfType(this.context, Activity.class);
            ActivityOverlayController overlayController = (ActivityOverlayController) ServiceLocator2.getInstance(2, 34514, this.injector);
            playerHost = overlayController;
            overlayController.activity = activity;
        }
        return playerHost;
    }

    @Override
    public final void onClick() {
        String videoId = this.playerConfig.getVideoId();
        // The marker id depends on whether the config is sponsored. The second path makes the same
        // choice as transitionMarkerId, so its playing annotation lands on the marker started
        // here.
        int markerId = this.playerConfig.isSponsored() ? 1900614 : 1900547;
        ((VideoAnalyticsLogger) ServiceLocator2.getInstance(1, 16599, this.injector)).startMarker(markerId, videoId);
        ((VideoAnalyticsLogger) ServiceLocator2.getInstance(1, 16599, this.injector)).addMarkerAnnotations(markerId, videoId, this.playerConfig.isSponsored(), this.playerConfig.isLiveStream());
        if (this.playerConfig.useGrootPlayer) {
            Tracer.beginSection("LaunchGrootFullscreenPlayerClickListener.onClick");
            try {
                String grootVideoId = this.playerConfig.getVideoId();
                PlayerOrigin playerOrigin = this.playerConfig.getPlayerOrigin();
                // This path relies on the registry holding an entry for this video id and origin.
                // The entry's player may be null, in which case nothing is paused and wasPlaying
                // stays false.
                AdOverlayRef playerEntry = ((VideoPlayerRegistry) ServiceLocator2.getInstance(4, 16897, this.injector)).getPlayerEntry(grootVideoId, playerOrigin);
                VideoPlayer videoPlayer = playerEntry.getPlayer();
                GraphQLMedia graphQLMedia = (GraphQLMedia) playerEntry.mediaRef.get();
                // Read before pausing, because after pause the player no longer reports playing
                // and fullscreen would start as a user play.
                boolean wasPlaying = videoPlayer != null && videoPlayer.isPlaying();
                if (videoPlayer != null) {
                    videoPlayer.pause(PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
                }
                PlayerHost playerHost = getPlayerHost();
                // Neither immersive mode nor chaining is requested here, so only a page channel
                // can take over from the fullscreen player.
                if (!tryLaunchFullscreen(graphQLMedia, playerHost, false, false)) {
                    FullscreenPlayer fullscreenPlayer = playerHost.getFullscreenPlayer(true);
                    if (fullscreenPlayer != null) {
                        fullscreenPlayer.setFullScreenListener(this.fullScreenListener);
                        fullscreenPlayer.setAllowLooping(true);
                        if (this.autoplayStateManager != null) {
                            this.autoplayStateManager.pauseAutoplay();
                        }
                        // For example, a video that was playing inline opens with
                        // BY_INLINE_FULLSCREEN_TRANSITION, while a paused one opens as BY_USER.
                        if (wasPlaying) {
                            this.playerConfig.playbackReason = PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION;
                        } else {
                            this.playerConfig.playbackReason = PlaybackReason.BY_USER;
                        }
                        fullscreenPlayer.open(this.playerConfig);
                    }
                }
            } finally {
                // Runs on every exit, including exceptions from the service lookups, so the trace
                // section is always closed.
                Tracer.endSection();
            }
        } else {
            Tracer.beginSection("LaunchFullscreenPlayerClickListener.onClick");
            try {
                String inlineVideoId = this.playerConfig.getVideoId();
                StoryHolder storyHolder = this.playerConfig.storyHolder;
                PlayerHolder2 playerHolder = this.playbackInfo.getPlayerHolder();
                ImmutableMap temporaryParams;
                if (playerHolder instanceof FullscreenParamsHolder) {
                    // The get-and-clear call consumes the temporary params, so a later click sees
                    // none unless new ones are stored. Whether they were present later steers the
                    // immersive decision and the new-session flag.
                    temporaryParams = ((FullscreenParamsHolder) playerHolder).getAndClearTemporaryFullscreenParams();
                } else {
                    temporaryParams = null;
                }
                boolean hasTemporaryParams = temporaryParams != null;
                RichVideoPlayer richVideoPlayer = playerHolder == null ? null : playerHolder.getRichVideoPlayer();
                if (this.fullScreenListener != null && (this.fullScreenListener instanceof FullscreenVideoListener)) {
                    ((FullscreenVideoListener) this.fullScreenListener).context = this.context;
                }
                PlayerOrigin playerOrigin;
                // Without a rich player, the config's origin is used and UNSPECIFIED is mapped to
                // DEFAULT, so the registry lookup below gets a concrete origin.
                if (richVideoPlayer == null) {
                    playerOrigin = this.playerConfig.getPlayerOrigin();
                    if (playerOrigin == PlayerOrigin.UNSPECIFIED) {
                        playerOrigin = PlayerOrigin.DEFAULT;
                    }
                } else {
                    playerOrigin = richVideoPlayer.getPlayerOrigin();
                }
                VideoPlayer videoPlayer = ((VideoPlayerRegistry) ServiceLocator2.getInstance(4, 16897, this.injector)).getInlinePlayer(inlineVideoId, playerOrigin);
                GraphQLMedia graphQLMedia = this.playerConfig.media;
                // Starts as the stored seek position from the playback info. It is replaced by the
                // snapshot's value when an inline player exists.
                int seekPosition = this.playbackInfo.seekPositionMs;
                ((PlayerWarmup) ServiceLocator2.getInstance(5, 16559, this.injector)).warmUp();
                int transitionMarkerId = this.playerConfig.isSponsored() ? 1900614 : 1900547;
                // Taken from the rich player for now. When an inline player exists, the snapshot's
                // playing state replaces it.
                boolean wasPlaying = richVideoPlayer != null && richVideoPlayer.isPlaying();
                PlaybackSnapshot playbackSnapshot;
                int positionWithPreview;
                boolean isLiveRewound;
                Number lastStartPosition;
                int playbackPosition;
                boolean hasInlineState;
                // Only a registered inline player yields a snapshot. Without one, the defaults
                // below mark the state as absent: positionWithPreview -1, no last start position,
                // and hasInlineState false.
                if (videoPlayer != null) {
                    // Capture the inline player's state before handing playback over to fullscreen.
                    PlaybackStateHelper playbackStateHelper = (PlaybackStateHelper) ServiceLocator2.getInstance(7, 40986, this.injector);
                    PlayerConfig3 config = this.playerConfig;
                    PlaybackInfo2 info = this.playbackInfo;
                    // Read before pausing, for the same reason as on the first path.
                    boolean isPlaying = videoPlayer.isPlaying();
                    videoPlayer.pause(PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
                    // Behind this flag, the player's shared playing flag is cleared right after
                    // the pause.
                    if (((FeatureFlags10) ServiceLocator2.getInstance(0, 16534, playbackStateHelper.injector)).resetPlayingStateOnTransition) {
                        videoPlayer.isPlayingRef.set(false);
                    }
                    int absolutePosition = videoPlayer.getAbsolutePositionMs();
                    int startPosition = videoPlayer.getStartPositionMs();
                    boolean liveRewound = videoPlayer.isLiveRewound();
                    int lastPosition = ((VideoPlayerRegistry) ServiceLocator2.getInstance(1, 16897, playbackStateHelper.injector)).getLastPositionMs(config.getVideoId());
                    int currentPositionMs = videoPlayer.getCurrentPositionMs();
                    int snapshotPosition;
                    // While the video is playing, a gatekeeper-backed flag picks either the
                    // player's current position or the registry's last recorded position. The flag
                    // is cached on the config holder after its first read. When the video is
                    // paused, the last recorded position is used.
                    if (isPlaying) {
                        AdBreakConfigHolder configHolder = (AdBreakConfigHolder) ServiceLocator2.getInstance(2, 16532, playbackStateHelper.injector);
                        if (configHolder.useCurrentPositionWhenPlaying == null) {
                            configHolder.useCurrentPositionWhenPlaying = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, configHolder.injector)).getBoolean(286500094285499L);
                        }
                        boolean useCurrentPosition = configHolder.useCurrentPositionWhenPlaying;
                        snapshotPosition = useCurrentPosition ? currentPositionMs : lastPosition;
                    } else {
                        snapshotPosition = lastPosition;
                    }
                    // For non-live videos the current position is replaced by the snapshot
                    // position, so both values agree; live streams keep the player's value. For
                    // example, a paused non-live video with a last position of 12000 ms and a
                    // player at 12500 ms gives 12000 for both.
                    if (!config.isLiveStream()) {
                        currentPositionMs = snapshotPosition;
                    }
                    GraphQLMedia configMedia = config.media;
                    // Live, rewindable media seek to the absolute position; everything else uses
                    // the snapshot position.
                    info.setSeekPositionMs(configMedia == null || !configMedia.isLive() || !configMedia.isLiveRewindable() ? snapshotPosition : absolutePosition);
                    // A playing video resumes from the player's resume position; a paused one
                    // resumes from the snapshot position.
                    int resumePosition = isPlaying ? videoPlayer.getResumePositionMs() : snapshotPosition;
                    // For live streams, when the holder says so, the registry entry is marked
                    // inline-inactive and the inline player is stopped rather than only paused.
                    if (config.isLiveStream() && ((AdBreakConfigHolder) ServiceLocator2.getInstance(2, 16532, playbackStateHelper.injector)).shouldStopInlineForLive()) {
                        ((VideoPlayerRegistry) ServiceLocator2.getInstance(1, 16897, playbackStateHelper.injector)).getPlayerEntry(config.getVideoId(), config.getPlayerOrigin()).isInlineActive.set(false);
                        videoPlayer.stop();
                    }
                    playbackSnapshot = new PlaybackSnapshot(startPosition, liveRewound, snapshotPosition, currentPositionMs, isPlaying, resumePosition);
                    // The snapshot's fields replace the locals, so the later steps and the
                    // non-snapshot branch read one consistent state.
                    wasPlaying = playbackSnapshot.wasPlaying;
                    seekPosition = playbackSnapshot.seekPositionMs;
                    positionWithPreview = playbackSnapshot.positionWithPreviewMs;
                    isLiveRewound = playbackSnapshot.isLiveRewound;
                    lastStartPosition = playbackSnapshot.lastStartPositionMs;
                    playbackPosition = playbackSnapshot.playbackPositionMs;
                    hasInlineState = true;
                } else {
                    playbackSnapshot = null;
                    positionWithPreview = -1;
                    isLiveRewound = false;
                    lastStartPosition = null;
                    playbackPosition = 0;
                    hasInlineState = false;
                }
                ((VideoAnalyticsLogger) ServiceLocator2.getInstance(1, 16599, this.injector)).addPlayingAnnotation(transitionMarkerId, inlineVideoId, wasPlaying);
                // The rich player's readings override some snapshot locals used by the
                // non-snapshot branch. lastStartPosition is taken from it only when playback was
                // running.
                if (richVideoPlayer != null) {
                    richVideoPlayer.pause(PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
                    int absoluteCurrentPositionMsWithoutPreview = richVideoPlayer.getAbsoluteCurrentPositionMsWithoutPreview();
                    positionWithPreview = richVideoPlayer.getAbsoluteCurrentPositionMsWithPreview();
                    isLiveRewound = richVideoPlayer.getIsLiveRewound();
                    if (playerHolder != null) {
                        // Uses the same live-rewind rule as the snapshot, but with the holder's
                        // seek position for ordinary media.
                        this.playbackInfo.setSeekPositionMs(graphQLMedia == null || !graphQLMedia.isLive() || !graphQLMedia.isLiveRewindable() ? playerHolder.getSeekPosition() : absoluteCurrentPositionMsWithoutPreview);
                    }
                    if (wasPlaying) {
                        lastStartPosition = richVideoPlayer.getLastStartPosition();
                    }
                }
                // For example, a null lastStartPosition with a seekPosition of 8000 gives 8000.
                // The local seekPosition is used, not the value just stored on the playback info.
                int startPosition = lastStartPosition != null ? lastStartPosition.intValue() : seekPosition;
                PlayerHost playerHost = getPlayerHost();
                ImmutableMap extras = this.playerConfig.extras;
                // Missing extras or a missing key count as false. A present key must hold a
                // Boolean, or the cast throws.
                boolean forceImmersiveMode = extras != null && extras.get("ShouldForceImmersiveMode") != null
                        ? ((Boolean) this.playerConfig.extras.get("ShouldForceImmersiveMode")).booleanValue() : false;
                ImmutableMap chainingExtras = this.playerConfig.extras;
                boolean enableChaining = chainingExtras != null && chainingExtras.get("ShouldEnableChaining") != null
                        ? ((Boolean) this.playerConfig.extras.get("ShouldEnableChaining")).booleanValue() : false;
                boolean useImmersivePlayer;
                // When the force flag is set, the immersive decision and tryLaunchFullscreen are
                // both skipped and useImmersivePlayer stays false, so the regular fullscreen
                // player is used.
                if (!forceImmersiveMode) {
                    useImmersivePlayer = ((AutoplayDecider) ServiceLocator2.getInstance(6, 25466, this.injector)).shouldUseImmersivePlayer(storyHolder, playerOrigin, hasTemporaryParams);
                    // A channel feed took over, so no fullscreen player is opened and the config
                    // is left untouched.
                    if (tryLaunchFullscreen(graphQLMedia, playerHost, useImmersivePlayer, enableChaining)) {
                        return;
                    }
                } else {
                    useImmersivePlayer = false;
                }
                FullscreenPlayer fullscreenPlayer;
                if (useImmersivePlayer) {
                    fullscreenPlayer = playerHost.getImmersivePlayer();
                } else {
                    fullscreenPlayer = playerHost.getFullscreenPlayer(false);
                }
                if (fullscreenPlayer != null) {
                    fullscreenPlayer.setFullScreenListener(this.fullScreenListener);
                    fullscreenPlayer.setAllowLooping(true);
                    // Only for an immersive open that came with temporary params, the session
                    // counts as new when the session controller is not showing.
                    if (useImmersivePlayer && hasTemporaryParams) {
                        if (this.sessionState != null) {
                            this.playerConfig.isNewSession = !this.sessionState.controller.isShowing;
                        }
                    }
                    // A 360 plugin on the rich player passes its viewport state along, so
                    // fullscreen keeps the same view.
                    Video360Plugin video360Plugin = richVideoPlayer == null ? null : (Video360Plugin) richVideoPlayer.getPlugin(Video360Plugin.class);
                    if (video360Plugin != null) {
                        this.playerConfig.viewportState = video360Plugin.getViewportState();
                    }
                    if (this.autoplayStateManager != null) {
                        this.autoplayStateManager.pauseAutoplay();
                    }
                    boolean useSnapshot = false;
                    // The snapshot is used only when one was captured and a second gatekeeper
                    // flag, cached on the holder after its first read, is on.
                    if (playbackSnapshot != null) {
                        AdBreakConfigHolder configHolder = (AdBreakConfigHolder) ServiceLocator2.getInstance(3, 16532, this.injector);
                        if (configHolder.useSnapshotForFullscreen == null) {
                            configHolder.useSnapshotForFullscreen = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, configHolder.injector)).getBoolean(286500094416573L);
                        }
                        useSnapshot = configHolder.useSnapshotForFullscreen;
                    }
                    if (useSnapshot) {
                        // This branch copies the snapshot's values and ignores what the rich
                        // player reported above. hasInlineState is set to true.
                        if (playbackSnapshot.wasPlaying) {
                            this.playerConfig.playbackReason = PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION;
                        } else {
                            this.playerConfig.playbackReason = PlaybackReason.BY_USER;
                        }
                        this.playerConfig.positionWithPreviewMs = playbackSnapshot.positionWithPreviewMs;
                        FullscreenParams fullscreenParams = this.playerConfig.fullscreenParams;
                        fullscreenParams.seekPositionMs = playbackSnapshot.seekPositionMs;
                        this.playerConfig.isLiveRewound = playbackSnapshot.isLiveRewound;
                        fullscreenParams.lastStartPositionMs = playbackSnapshot.lastStartPositionMs;
                        this.playerConfig.hasInlineState = true;
                        this.playerConfig.playbackPositionMs = playbackSnapshot.playbackPositionMs;
                        this.playerConfig.hasTemporaryParams = hasTemporaryParams;
                        this.playerConfig.setTemporaryParams(temporaryParams);
                    } else {
                        // Without the snapshot, the locals are used. These may mix snapshot values
                        // with the rich player's overrides, or be the defaults when no inline
                        // player existed.
                        FullscreenParams fullscreenParams = this.playerConfig.fullscreenParams;
                        fullscreenParams.seekPositionMs = seekPosition;
                        this.playerConfig.positionWithPreviewMs = positionWithPreview;
                        fullscreenParams.lastStartPositionMs = startPosition;
                        this.playerConfig.isLiveRewound = isLiveRewound;
                        this.playerConfig.hasInlineState = hasInlineState;
                        this.playerConfig.playbackPositionMs = playbackPosition;
                        this.playerConfig.hasTemporaryParams = hasTemporaryParams;
                        this.playerConfig.setTemporaryParams(temporaryParams);
                        if (wasPlaying) {
                            this.playerConfig.playbackReason = PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION;
                        } else {
                            this.playerConfig.playbackReason = PlaybackReason.BY_USER;
                        }
                    }
                    // The logging context is copied last so the open call carries it with the rest
                    // of this click's state.
                    this.playerConfig.loggingContext = this.playbackInfo.loggingContext;
                    fullscreenPlayer.open(this.playerConfig);
                }
            } finally {
                Tracer.endSection();
            }
        }
    }
}
