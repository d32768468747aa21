/*
 * Handles ad break state changes for a non-live ad break control plugin, following the same
 * two-switch pattern as the live listener but covering more states. A change is ignored unless the
 * player, event bus and session are present and the player has a video id. The state being left
 * decides logging, a consistency soft report, pausing, and clearing of pending handler work. The
 * state being entered decides whether a break starts, which bus events go out, what is stamped on
 * the session, and when handler message 1 is rescheduled. Every handled change ends by posting all
 * four states on the bus.
 */
package app.feed;

import com.facebook.video.player.RichVideoPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.lasso.R;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.google.common.collect.ImmutableMap;

public final class NonLiveAdBreakStateListener implements AdBreakStateListener2 {
    public final NonLiveAdBreakControlPlugin plugin;

    public NonLiveAdBreakStateListener(NonLiveAdBreakControlPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * Unlike the live listener, this reports the player's current playback position, or 0 without
     * a player.
     */
    @Override
    public int getCurrentPositionMs() {
        PlayerStateProvider provider = ((BasePlugin) this.plugin).richVideoPlayer;
        if (provider == null) {
            return 0;
        }
        return provider.getCurrentPositionMs();
    }

    @Override
    public boolean isVideoPlayingAdBreak() {
        RichVideoPlayer playerView = ((BasePlugin) this.plugin).richVideoPlayer;
        return playerView != null && ((CommercialBreakInfoTracker) ServiceLocator2.getService(5, 34116, plugin.serviceInjector)).matchesCurrentSurface(playerView);
    }

    @Override
    public void onAdBreakStateChanged(AdState newState, AdState previousState, AdState pendingState, AdBreakInfo2 breakInfo) {
        NonLiveAdBreakControlPlugin plugin0;
        RichVideoPlayer playerView;
        EventBus4 eventBus;
        VideoPlayerApi state;
        AdBreakStateMachine session;
        String currentId;
        GraphQLInstreamVideoAdBreak currentAdBreak;

        plugin0 = this.plugin;
        playerView = ((BasePlugin) plugin0).richVideoPlayer;
        eventBus = ((BasePlugin) plugin0).eventBus;
        state = ((BasePlugin) plugin0).richVideoPlayer;
        session = plugin0.adBreakSession;

        // playerView and state read the same player field, so this guard needs a player, a bus and
        // a session.
        if (playerView == null || eventBus == null || state == null || session == null) {
            return;
        }

        currentId = playerView.getVideoId();
        if (currentId == null) {
            return;
        }

        currentAdBreak = session.currentAdBreak;

        // Leaving ordinal 0 or 9 counts as a break beginning unless the new state is a none state
        // or the creator message.
        switch (previousState.ordinal()) {
            case 0:
            case 9:
                boolean isNotNone = !AdState.isAdBreakStateNone(newState) && newState != AdState.CREATOR_MESSAGE;
                if (isNotNone) {
                    int adBreakIndex = session.adBreakStateTracker.breakIndex;
                    ((TrackingLogger) ServiceLocator2.getService(9, 16584, plugin0.serviceInjector)).putExtra(currentId, "instream_video_ad_break_index", adBreakIndex);

                    // Unlike the live listener, which tests for a non-negative index, only -1
                    // skips the ad video id lookup here.
                    if (adBreakIndex != -1) {
                        StoryHolder adStory = ((CommercialBreakInfoTracker) ServiceLocator2.getService(5, 34116, plugin0.serviceInjector)).getAdStatusForId(currentId);
                        if (adStory != null) {
                            GraphQLMedia media = MediaUtils.extractMedia((GraphQLStory) adStory.story);
                            if (media != null) {
                                ((TrackingLogger) ServiceLocator2.getService(9, 16584, plugin0.serviceInjector)).putExtra(currentId, "instream_video_ad_break_video_id", media.getId());
                            }
                        }
                    }

                    // These three states neither report nor pause the host video here.
                    if (newState != AdState.NON_INTERRUPTIVE_AD && newState != AdState.POST_HIDE_AD && newState != AdState.WAIT_FOR_TAP_TO_IMAGE_ADS) {
                        ImmutableMap extras = ((TrackingLogger) ServiceLocator2.getService(9, 16584, plugin0.serviceInjector)).getExtras(currentId);

                        // A missing or empty ad video id extra means the host is about to pause
                        // with no ad known; it is soft-reported without throwing, except while
                        // pre-roll ads are still being fetched.
                        if (newState != AdState.PRE_ROLL_WAIT_FOR_FETCHING_ADS
                                && (extras == null || TextUtils.isEmpty((CharSequence) extras.get("instream_video_ad_break_video_id")))) {
                            ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getService(7, 41602, plugin0.serviceInjector);
                            String errorTag = new StringBuilder().append("NonLiveWasLiveAdBreakControlPlugin").append(".onStateChange").toString();
                            String message = new StringBuilder("Pausing host video w/o adbreak => ").append(newState).toString();
                            IllegalStateException exception = new IllegalStateException(message);
                            errorReporter.softReport(errorTag, exception);
                        }
                        // Only a playing video of a non-live break type is paused.
                        if (playerView.isPlaying() && plugin0.adBreakType != AdBreakType.LIVE) {
                            playerView.pauseFromSource(PlaybackReason.BY_COMMERCIAL_BREAK);
                        }
                    }
                    // A null token removes every pending callback and message on the plugin's
                    // handler, so delayed work queued earlier cannot run once a break begins.
                    plugin0.handler.removeCallbacksAndMessages(null);
                }
                break;
            case 1:
                boolean variantEnabled = ((VideoAdConfig) ServiceLocator2.getService(0, 16885, plugin0.serviceInjector)).isAdBreakEnabled();
                // With the ad break config on, moving from ordinal 1 into AD_BREAK turns off
                // outline clipping on the player view.
                if (variantEnabled && newState == AdState.AD_BREAK) {
                    playerView.getView().setClipToOutline(false);
                }
                break;
            case 2:
                {
                    RichVideoPlayerParams richVideoPlayerParams = playerView.getRichVideoPlayerParams();
                    eventBus.post(new ThreadListSourceHolder(richVideoPlayerParams));
                    break;
                }
            default:
                break;
        }

        switch (newState.ordinal()) {
            case 0:
                // Entering ordinal 0 right after AD_BREAK hides the break view when the config is
                // on.
                if (((VideoAdConfig) ServiceLocator2.getService(0, 16885, plugin0.serviceInjector)).isAdBreakEnabled() && previousState == AdState.AD_BREAK) {
                    NonLiveAdBreakControlPlugin.setAdBreakVisible(plugin0, false);
                }
                // Skippable breaks always reach the start call below; in a click-to-watch tab, the
                // player position is saved to the session first.
                if (breakInfo.isSkippable) {
                    StoryHolder storyAtState = plugin0.storyHolder;
                    if (AdBreakHelper.isClickToWatchTab(storyAtState == null ? null : AttachmentUtils2.unwrap(storyAtState))) {
                        session.setPlayerPosition(playerView.getCurrentPositionMs());
                    }
                } else if (previousState == AdState.AD_BREAK_NONE || previousState == AdState.NON_INTERRUPTIVE_AD
                        || previousState == AdState.CREATOR_MESSAGE) {
                    // Coming from none, non-interruptive or creator message, a break starts only
                    // for an inline newsfeed player whose pending state is AD_BREAK and whose
                    // pendingAdStart flag is set. The flag is then cleared so a repeated change
                    // does not start the break twice.
                    if (pendingState == AdState.AD_BREAK && AdBreakHelper.isInlineNewsfeed(playerView.getPlayerOrigin(), playerView.getPlayerType()) && plugin0.pendingAdStart) {
                        eventBus.post(new AdBreakResumeEvent(Constants.altPosition));
                        NonLiveAdBreakControlPlugin.startAdBreak(plugin0, currentAdBreak);
                        plugin0.pendingAdStart = false;
                    }
                    // This break skips the unconditional start call, so, for example, previous
                    // state AD_BREAK_NONE with no pending start does nothing more.
                    break;
                }
                NonLiveAdBreakControlPlugin.startAdBreak(plugin0, currentAdBreak);
                break;
            case 1:
                {
                    AdBreakType adBreakType = plugin0.adBreakType;
                    // The alternate-position event goes out for NONLIVE breaks, or for other types
                    // only when VOD is enabled for that type.
                    if (adBreakType != AdBreakType.NONLIVE && !((AdBreakHelper) ServiceLocator2.getService(13, 16854, plugin0.serviceInjector)).isVodEnabled(adBreakType)) {
                        break;
                    }
                    eventBus.post(new AdBreakStateEvent(Constants.altPosition));
                    break;
                }
            case 2:
                {
                    // Entering ordinal 2 is the break start: the indicator and pendingPlayback are
                    // cleared before any event is posted.
                    session.clearStartIndicatorState();
                    plugin0.pendingPlayback = false;
                    AdBreakType adBreakType = plugin0.adBreakType;
                    if (adBreakType == AdBreakType.NONLIVE || ((AdBreakHelper) ServiceLocator2.getService(13, 16854, plugin0.serviceInjector)).isVodEnabled(adBreakType)) {
                        eventBus.post(new AdBreakStateEvent(Constants.defaultPosition));
                        // Listeners are iterated without being notified.
                        for (Object listener : plugin0.scheduledAdListeners) {}
                    }

                    StoryHolder adStory = session.currentAdBreakStory;
                    StoryHolder storyRef = plugin0.storyHolder;
                    RichVideoPlayerParams interstitialParams = null;
                    if (storyRef != null && storyRef.story != null && adStory != null) {
                        VideoPlayerParams params = ((InstreamVideoAdBreakStoryUtil) ServiceLocator2.getService(6, 33783, plugin0.serviceInjector)).buildPlayerParams(adStory);
                        if (params != null) {
                            interstitialParams = InstreamVideoAdBreakStoryUtil.createInterstitialParams(adStory, plugin0.storyHolder, params);
                        }
                    }
                    // Unlike the live listener, the holder is posted even when interstitialParams
                    // is null, which happens when a story is missing or the builder returns null.
                    eventBus.post(new ThreadListSourceHolder(interstitialParams));

                    // The start time and accumulated watch time are recorded from the host
                    // player's state.
                    session.adBreakStartedAtMs = session.clock.now();
                    session.updateTotalVideoTimeSpent(state);
                    View view = playerView.getView();
                    if (view != null) {
                        view.announceForAccessibility(plugin0.getContext().getResources()
                                .getString(R.string.accessibility_announcement_ad_break));
                    }
                    break;
                }
            case 7:
                playerView.pauseFromSource(PlaybackReason.BY_COMMERCIAL_BREAK);
                plugin0.resetAdBreak();
                break;
            case 9:
                {
                    Handler handler = plugin0.handler;
                    // Removing message 1 first restarts its 1500 ms delay instead of queueing
                    // another copy; ordinal 10 does the same below.
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1500);
                    // The stored break position is reset to -1 on every entry into ordinal 9.
                    session.lastAdBreakPositionMs = -1L;
                    // Coming from the non-interruptive state skips the time-spent update;
                    // otherwise it runs only when time-spent tracking is enabled.
                    if (previousState != AdState.NON_INTERRUPTIVE_AD) {
                        // Listeners are iterated without being notified.
                        for (Object listener : plugin0.scheduledAdListeners) {}
                        if (((VideoAdConfig) ServiceLocator2.getService(0, 16885, plugin0.serviceInjector)).isTimeSpentTrackingEnabled()) {
                            session.updateTotalVideoTimeSpent(state);
                        }
                    }
                    break;
                }
            case 10:
                {
                    Handler handler = plugin0.handler;
                    handler.removeMessages(1);
                    handler.sendEmptyMessageDelayed(1, 1500);
                    break;
                }
            default:
                break;
        }
        // Posted for every change that passes the early guards, including states no switch case
        // handles.
        eventBus.post(new ThreadListSourceSet(newState, previousState, pendingState, breakInfo));
        // Listeners are iterated without being notified.
        for (Object listener : plugin0.scheduledAdListeners) {}
    }
}
