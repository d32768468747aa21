/*
 * Handles ad break state changes for a live ad break control plugin. Each change runs two
 * switches. The first is on the state being left: it logs the break index and ad video id, and may
 * pause the host video. The second is on the state being entered: it resumes play, resets the
 * break position, hands interstitial player params to the event bus, or tries to start a break.
 * Every change that passes the early guards ends by posting all four states on the plugin's event
 * bus. The player, bus, session and story holder are read fresh from the plugin on each call.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.commercialbreak.plugins.LiveAdBreakControlPlugin;
import com.facebook.video.engine.api.VideoPlayerParams;

public final class LiveAdBreakStateListener implements AdBreakStateListener2 {
    public final LiveAdBreakControlPlugin plugin;

    public LiveAdBreakStateListener(LiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Reports the player's maximum buffer in milliseconds rather than a playback position, and 0
     * when no player is attached.
     */
    @Override
    public int getCurrentPositionMs() {
        VideoPlayerApi state = ((BasePlugin) plugin).richVideoPlayer;
        if (state == null) return 0;
        return state.getMaxBufferMs();
    }

    /**
     * True only when a player is attached and the commercial break tracker says it is the current
     * surface.
     */
    @Override
    public boolean isVideoPlayingAdBreak() {
        RichVideoPlayer playerView = ((BasePlugin) plugin).richVideoPlayer;
        if (playerView == null) return false;
        return ((CommercialBreakInfoTracker) ServiceLocator2.getService(5, 34116, plugin.serviceInjector)).matchesCurrentSurface(playerView);
    }

    /**
     * Returns without any effect if the player, the event bus or the player's video id is missing,
     * so no event is posted in those cases.
     */
    @Override
    public void onAdBreakStateChanged(AdState newState, AdState previousState, AdState pendingState, AdBreakInfo2 breakInfo) {
        LiveAdBreakControlPlugin controlPlugin = plugin;
        RichVideoPlayer playerView = ((BasePlugin) controlPlugin).richVideoPlayer;
        if (playerView == null) return;

        EventBus4 eventBus = ((BasePlugin) controlPlugin).eventBus;
        if (eventBus == null) return;

        if (((BasePlugin) controlPlugin).richVideoPlayer == null) return;

        String videoId = playerView.getVideoId();
        if (videoId == null) {
            return;
        }

        // Leaving ordinal 0 is handled only when the new state is not a none state, that is, when
        // a break is beginning.
        switch (previousState.ordinal()) {
            case 0:
                if (!AdState.isAdBreakStateNone(newState)) {
                    // Stays -1 when there is no session; the index extra is logged either way.
                    int adBreakIndex = -1;
                    AdBreakStateMachine stateMachine = controlPlugin.adBreakSession;
                    if (stateMachine != null) {
                        adBreakIndex = stateMachine.adBreakStateTracker.index;
                    }
                    ((TrackingLogger) ServiceLocator2.getService(11, 16584, plugin.serviceInjector))
                            .putExtra(videoId, "instream_video_ad_break_index", adBreakIndex);

                    // A negative index means no break is known, so the ad video id lookup is
                    // skipped.
                    if (adBreakIndex >= 0) {
                        CommercialBreakInfoTracker trackerService = (CommercialBreakInfoTracker) ServiceLocator2.getService(5, 34116, plugin.serviceInjector);
                        StoryHolder adStory = trackerService.getAdStatusForId(videoId);
                        if (adStory != null) {
                            GraphQLStory story = (GraphQLStory) adStory.story;
                            GraphQLMedia media = MediaUtils.extractMedia(story);
                            if (media != null) {
                                ((TrackingLogger) ServiceLocator2.getService(11, 16584, plugin.serviceInjector))
                                        .putExtra(videoId, "instream_video_ad_break_video_id", media.getId());
                            }
                        }
                    }

                    AdBreakStateMachine break2 = plugin.adBreakSession;
                    if (break2 != null) {
                        GraphQLInstreamPlacement placement = break2.getPlacement();
                        StoryHolder storyHolder = plugin.storyHolder;
                        if (storyHolder != null) {
                            Object story = storyHolder.story;
                            if (story != null) {
                                GraphQLMedia media = MediaUtils.extractMedia((GraphQLStory) story);

                                // Squeezeback needs every condition: the story's media offers that
                                // format, the player is full screen, the placement is mid-roll and
                                // the session does not skip the break.
                                if (media != null && media.getBroadcastAdFormats()
                                        .contains(GraphQLVideoBroadcastAdFormat.MID_ROLL_SQUEEZEBACK)) {
                                    LiveAdBreakControlPlugin adBreakPlugin = plugin;
                                    RichVideoPlayer pv = ((BasePlugin) adBreakPlugin).richVideoPlayer;
                                    PlayerType pt = pv.getPlayerType();

                                    if (pt == PlayerType.FULL_SCREEN_PLAYER
                                            && placement == GraphQLInstreamPlacement.MID_ROLL
                                            && !adBreakPlugin.adBreakSession.shouldSkipAdBreak()) {
                                        AdExposureGate gate = (AdExposureGate) ServiceLocator2.getService(1, 16846, plugin.serviceInjector);
                                        // Exposure is logged only while the gate reports it has
                                        // not logged yet.
                                        if (!gate.isLogged) {
                                            FunnelLogger logger = gate.logger;
                                            logger.logExposure(286195145839897L);
                                        }

                                        HeaderAnimations headerAnimations = (HeaderAnimations) ServiceLocator2.getService(18, 34064, plugin.serviceInjector);
                                        boolean featureEnabled = headerAnimations.isFeatureEnabled();
                                        // This break leaves the whole outer switch, so the pause
                                        // below is skipped when the feature is on; with it off,
                                        // control falls through to the normal pause.
                                        if (featureEnabled) {
                                            // Squeezeback mid-rolls keep the host video playing.
                                            break;
                                        }
                                    }
                                }

                                // The host video is paused unless the session says to skip the
                                // break; nothing pauses when the session, story holder or story is
                                // missing.
                                if (!plugin.adBreakSession.shouldSkipAdBreak()) {
                                    ((BasePlugin) plugin).richVideoPlayer.pauseFromSource(PlaybackReason.BY_COMMERCIAL_BREAK);
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                // Leaving ordinal 2 hands the plugin's own playback info back through the bus.
                ThreadListSourceHolder sourceUpdate = new ThreadListSourceHolder(controlPlugin.playbackInfo);
                eventBus.post(sourceUpdate);
                break;
            default:
                break;
        }

        switch (newState.ordinal()) {
            case 0:
                // Entering ordinal 0 resumes play only after an actual break state, not when the
                // previous state was already none.
                if (previousState != AdState.AD_BREAK_NONE) {
                    ((BasePlugin) plugin).richVideoPlayer.playFromSource(PlaybackReason.BY_COMMERCIAL_BREAK);
                }
                break;
            case 1:
                LiveAdBreakControlPlugin.resetAdBreakPosition(plugin);
                break;
            case 2:
                {
                    LiveAdBreakControlPlugin adBreakPlugin = plugin;
                    AdBreakStateMachine stateMachine = adBreakPlugin.adBreakSession;
                    if (stateMachine != null) {
                        // Entering ordinal 2 is the break start: the indicator is cleared,
                        // interstitial params are built from the break story and the host story,
                        // and the start time is stamped.
                        stateMachine.clearStartIndicatorState();

                        StoryHolder s1 = adBreakPlugin.adBreakSession.currentAdBreakStory;
                        StoryHolder s2 = adBreakPlugin.storyHolder;
                        RichVideoPlayerParams richParams = null;
                        // Params are built only when the host story and the break story both
                        // exist; a null result from the builder means nothing is posted.
                        if (s2 != null && s2.story != null && s1 != null) {
                            InstreamVideoAdBreakStoryUtil storyUtil = (InstreamVideoAdBreakStoryUtil) ServiceLocator2.getService(6, 33783, adBreakPlugin.serviceInjector);
                            VideoPlayerParams playerParams = storyUtil.buildPlayerParams(s1);
                            if (playerParams != null) {
                                richParams = InstreamVideoAdBreakStoryUtil.createInterstitialParams(s1, adBreakPlugin.storyHolder, playerParams);
                            }
                        }
                        if (richParams != null) {
                            ThreadListSourceHolder holder = new ThreadListSourceHolder(richParams);
                            ((BasePlugin) plugin).eventBus.post(holder);
                        }

                        AdBreakStateMachine sm = plugin.adBreakSession;
                        sm.adBreakStartTimeMs = sm.clock.now();
                    }

                    VideoAdConfig pauseOnAdBreakGate = (VideoAdConfig) ServiceLocator2.getService(0, 16885, plugin.serviceInjector);
                    boolean shouldPause = pauseOnAdBreakGate.isPauseOnAdBreakEnabled();

                    // With pause-on-ad-break disabled, the player is told playback has started;
                    // with it enabled, nothing more happens here.
                    if (!shouldPause) {
                        ((BasePlugin) plugin).richVideoPlayer.onPlaybackStarted();
                    }
                    break;
                }
            case 7:
                LiveAdBreakControlPlugin.tryStartAdBreak(plugin);
                break;
            default:
                break;
        }

        ((BasePlugin) plugin).eventBus.post(
                new ThreadListSourceSet(newState, previousState, pendingState, breakInfo));
    }
}
