/*
 * Controls instream ad breaks for live broadcast videos played in a rich video player. It
 * schedules, fetches, pauses, resumes and triggers them. onLoad runs a chain of gates on the
 * broadcast and its media, then starts a per-video live subscription and a prefetch. It obtains an
 * AdBreakStateMachine session and registers listeners. It then installs either one unified
 * scheduler listener, or per-offset scheduled listeners plus an auto squeezeback subscription.
 * Host and visibility callbacks pause or resume that session using the tracking codes of the
 * current params. onUnload detaches everything it can and nulls the session, so every helper
 * checks adBreakSession for null first.
 */
package com.facebook.video.commercialbreak.plugins;

import app.feed.InjectorContext;
import app.feed.AdBreakCallbacks;
import app.feed.AdBreakDelayedTask;
import common.AdBreakHandler;
import common.AdBreakObserverRegistry;
import common.AdBreakEventLogger;
import common.AdBreakFetchListener;
import common.AdBreakOrientationListener;
import common.AdBreakPlaybackListener;
import common.AdBreakSeekListener;
import app.feed.AdBreakStateMachine;
import app.feed.AdBreakTimingHelper;
import app.feed.AdBreakTrackerHolder;
import app.feed.AdBreakTrackerRef;
import common.AdBreakVisibilityListener;
import app.feed.AdBreakStringFormatter;
import app.feed.AdBreakTriggerType;
import app.feed.AdBreakType;
import app.feed.AdState;
import common.AdVideoSubscriptionCache;
import common.AutoSqueezebackCallback;
import app.feed.BasePlugin;
import app.feed.CommercialBreakEndReason;
import app.feed.CommercialBreakInfoTracker;
import app.feed.CommercialBreakNoAdReason;
import app.feed.CommercialBreakPlaybackTriggerEvent;
import common.CommercialBreakPrefetcher;
import app.feed.Constants;
import app.feed.VideoAdConfig;
import app.feed.EventBus5;
import common.FullScreenAdSeekListener;
import app.feed.GraphQLSubscriptionHandle;
import app.feed.LiveAdBreakStateListener;
import common.LiveVideoMatcher;
import app.feed.MediaUtils;
import app.feed.MessageQueue2;
import app.feed.PlaybackConfigEvent;
import common.PlayerEventListener;
import app.feed.PlayerOrigin;
import app.feed.OriginSource;
import app.feed.PlayerType;
import common.QuietModeChangeListener;
import app.feed.QuietModeListener;
import app.feed.QuietModeManager;
import app.feed.RichVideoPlayerParams;
import app.feed.RichVideoPlayerScheduledRunnable;
import common.ScheduledAdSeekListener;
import app.feed.ScheduledTask3;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import common.SqueezebackSeekListener;
import app.feed.AdExposureGate;
import app.feed.StoryHolder;
import common.SubscribeRunnable;
import app.feed.SubscriptionException;
import app.feed.Toaster;
import common.ToastRunnable;
import common.UnifiedSchedulerSeekListener;
import app.feed.UptimeClock;
import app.feed.AdBreakHelper;
import common.VideoSubscription;
import common.VideoSubscriptionErrorListener;
import common.VideoSubscriptionListener;

import com.facebook.graphql.calls.GQLCallInputCInputShape;
import com.facebook.graphql.enums.GraphQLAdTriggerSource;
import com.facebook.graphql.enums.GraphQLInstreamAdsPlayerOrientation;
import com.facebook.graphql.enums.GraphQLLiveGamingAutoSqueezeBackStatus;
import com.facebook.graphql.enums.GraphQLVideoBroadcastAdFormat;
import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape;
import com.facebook.graphql.subscriptions.api.query.GQSSStringShape1S0000000;
import com.facebook.graphql.subscriptions.core.GraphQLSubscriptionConnectorImpl;
import com.facebook.rti.shared.skywalker.SkywalkerSubscriptionConnector;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.node.ArrayNode;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Besides its own lifecycle overrides, the class exposes static helpers that take the plugin
 * explicitly and read or write its fields. Most mutable state is public, and the helpers and
 * collaborator objects built with this instance share it.
 */
public class LiveAdBreakControlPlugin extends BasePlugin implements AdBreakCallbacks {
    /**
     * Handler built last in the constructor; tryStartAdBreak posts a delayed message 1 to it while
     * it waits for an ad break story.
     */
    public final AdBreakHandler handler;
    /**
     * Handed to the tracker ref in onLoad, which stores it by video id behind a WeakReference, so
     * that entry does not keep this helper alive.
     */
    public final AdBreakTimingHelper adBreakCallback;
    /**
     * Added to the session's adBreakProvider in onLoad and removed in onUnload before the session
     * field is nulled.
     */
    public final LiveAdBreakStateListener adBreakListener;
    /**
     * Full-screen ad listeners; non-null only between scheduleAdBreaks and
     * removeScheduledListeners, and scheduleFullScreenAd does nothing while it is null.
     */
    public List<RichVideoPlayerScheduledRunnable> fullScreenAdListeners;
    /**
     * Scope passed to every ServiceLocator2 lookup in this class except those inside the tracker
     * ref and the ad helper, which use their own providers.
     */
    public ScopedProvider2 serviceInjector;
    public boolean isAdBreakInProgress;
    public final PlayerEventListener playerEventListener;
    public final QuietModeListener orientationListener;
    /**
     * Countdown sample rate from AdBreakStringFormatter when the countdown gate is on, otherwise
     * 0; recomputed on every qualifying onLoad.
     */
    public int adBreakOffset;
    /**
     * At most one squeezeback listener exists at a time; startSqueezebackTimer returns early while
     * this is set.
     */
    public RichVideoPlayerScheduledRunnable squeezebackTimer;
    /**
     * Auto squeezeback GraphQL subscription handle; stays null if subscribing throws, so a later
     * onLoad tries again.
     */
    public GraphQLSubscriptionHandle autoSqueezebackSubscription;
    /**
     * Ad-break listeners added by scheduleAdBreaks; its nullness also decides whether
     * removeScheduledListeners clears anything.
     */
    public List<RichVideoPlayerScheduledRunnable> scheduledAdListeners;
    /**
     * Single unified scheduler listener; when it is set, startUnifiedScheduler does nothing, and
     * onUnload removes it.
     */
    public RichVideoPlayerScheduledRunnable unifiedSchedulerListener;
    /**
     * Params from the last qualifying onLoad; resetAdBreakPosition uses them to rebuild the
     * session after onUnload has nulled it.
     */
    public RichVideoPlayerParams pendingPlaybackInfo;
    /**
     * Source of tracking codes for pause and resume, and the params reapplied to the player after
     * a post-click return.
     */
    public RichVideoPlayerParams playbackInfo;
    /**
     * Null before a qualifying onLoad and after onUnload; every method in this class that uses it
     * checks for null first.
     */
    public AdBreakStateMachine adBreakSession;
    /**
     * Instream ad break read from the media on load; tryStartAdBreak does nothing while it is
     * null.
     */
    public GraphQLInstreamVideoAdBreak currentAdBreak;
    public AdBreakDelayedTask playbackListener;
    /**
     * Holder of the feed story for the loaded video; set in onLoad and cleared at the start of
     * onUnload.
     */
    public StoryHolder storyHolder;

    /**
     * Builds the listeners once so that onLoad and onUnload register and remove the same instances
     * across repeated loads.
     */
    public LiveAdBreakControlPlugin(Context context) {
        super(context, null, 0);
        this.adBreakCallback = new AdBreakTimingHelper(this);
        this.adBreakListener = new LiveAdBreakStateListener(this);
        this.playerEventListener = new PlayerEventListener(this);
        this.orientationListener = new QuietModeChangeListener(this);
        this.isAdBreakInProgress = false;
        InjectorContext locator2 = ServiceLocator2.get(getContext());
        this.serviceInjector = new ScopedProvider2(19, locator2);
        // Each of the five subscribers is built with this plugin, so the events they receive can
        // reach its methods and fields.
        addSubscribers(new AdBreakPlaybackListener(this), new AdBreakVisibilityListener(this), new AdBreakSeekListener(this), new AdBreakOrientationListener(this), new AdBreakFetchListener(this));
        this.handler = new AdBreakHandler(this);
    }

    /**
     * Clears both listener lists only when scheduledAdListeners is non-null and a player exists.
     * If scheduledAdListeners is already null, any full-screen listeners stay attached.
     */
    private void removeScheduledListeners() {
        if (super.richVideoPlayer != null && this.scheduledAdListeners != null) {
            for (RichVideoPlayerScheduledRunnable runnable : this.scheduledAdListeners) {
                super.richVideoPlayer.removePlayerEventListener(runnable);
            }
            // Nulling the lists also turns scheduleFullScreenAd into a no-op until
            // scheduleAdBreaks creates fresh lists.
            this.scheduledAdListeners = null;
            if (this.fullScreenAdListeners != null) {
                for (RichVideoPlayerScheduledRunnable runnable2 : this.fullScreenAdListeners) {
                    super.richVideoPlayer.removePlayerEventListener(runnable2);
                }
                this.fullScreenAdListeners = null;
            }
        }
    }

    /**
     * Pauses only when a session exists and its state tracker is past the none state. The tracking
     * codes are null when no params or player params are loaded yet.
     */
    private void pauseAdBreak() {
        if (this.adBreakSession != null && !AdState.isAdBreakStateNone(this.adBreakSession.adBreakStateTracker.currentState)) {
            ArrayNode arrayNode = null;
            if (!(this.playbackInfo == null || this.playbackInfo.videoPlayerParams == null)) {
                arrayNode = this.playbackInfo.videoPlayerParams.trackingCodes;
            }
            this.adBreakSession.pauseAdBreak(arrayNode);
        }
    }

    /**
     * Mirror of pauseAdBreak with the same guards; it passes the same tracking codes, so pause and
     * resume report the same params.
     */
    private void resumeAdBreak() {
        if (this.adBreakSession != null && !AdState.isAdBreakStateNone(this.adBreakSession.adBreakStateTracker.currentState)) {
            ArrayNode arrayNode = null;
            if (!(this.playbackInfo == null || this.playbackInfo.videoPlayerParams == null)) {
                arrayNode = this.playbackInfo.videoPlayerParams.trackingCodes;
            }
            this.adBreakSession.resumeAdBreak(arrayNode);
        }
    }

    /**
     * The offset is cast to int milliseconds. Zero or negative offsets are dropped, so a computed
     * delay of -5000 adds no listener.
     */
    private void scheduleFullScreenAd(double d) {
        if (super.richVideoPlayer != null && this.fullScreenAdListeners != null && !(d <= 0.0d)) {
            RichVideoPlayerScheduledRunnable fullScreenAdSeekListener = new FullScreenAdSeekListener(this, (int) d);
            this.fullScreenAdListeners.add(fullScreenAdSeekListener);
            super.richVideoPlayer.addPlayerEventListener(fullScreenAdSeekListener);
        }
    }

    @Override
    public final void onSurfaceTransition() {
        if (this.adBreakSession != null) {
            this.adBreakSession.onSurfaceTransitionEvent();
        }
    }

    @Override
    public final void onPlayerHidden() {
        if (!(super.richVideoPlayer == null || this.adBreakSession == null)) {
            PlayerType playerType = super.richVideoPlayer.getPlayerType();
            if (playerType != PlayerType.FULL_SCREEN_PLAYER) {
                this.adBreakSession.lastPlaybackPositionMs = ((UptimeClock) ServiceLocator2.getService(9, 27, this.serviceInjector)).now();
                pauseAdBreak();
            }
        }
        ((AdBreakEventLogger) ServiceLocator2.getService(12, 34119, this.serviceInjector)).logAdBreakState(getContext(), super.richVideoPlayer, AdBreakType.LIVE, this.adBreakSession);
    }

    @Override
    public final void onPlayerShown() {
        if (!(super.richVideoPlayer == null || this.adBreakSession == null)) {
            PlayerType playerType = super.richVideoPlayer.getPlayerType();
            if (playerType != PlayerType.FULL_SCREEN_PLAYER) {
                this.adBreakSession.lastPlaybackPositionMs = -1;
                resumeAdBreak();
            }
        }
        // The seek stamp uses the session's own clock and is set for any player type once a
        // session exists.
        if (this.adBreakSession != null) {
            this.adBreakSession.lastSeekTimeMs = this.adBreakSession.clock.now();
        }
    }

    @Override
    public final void onHostPaused() {
        pauseAdBreak();
    }

    @Override
    public final void onHostResumed() {
        resumeAdBreak();
        if (!(this.adBreakSession == null || this.playbackInfo == null || super.richVideoPlayer == null || this.adBreakSession.getCurrentAdBreakState() != AdState.POST_CLICK_TO_EXPERIENCE)) {
            this.adBreakSession.requestStateUpdate(CommercialBreakEndReason.CALL_TO_ACTION_BUTTON_CLICKS);
            super.richVideoPlayer.setParams(this.playbackInfo);
        }
    }

    @Override
    public final void onUnload() {
        // Only a full-screen player is paused on unload; inline players were already paused
        // through onPlayerHidden.
        if (!(super.richVideoPlayer == null || super.richVideoPlayer.getPlayerType() != PlayerType.FULL_SCREEN_PLAYER)) {
            pauseAdBreak();
        }
        this.storyHolder = null;
        ((AdBreakObserverRegistry) ServiceLocator2.getService(7, 34113, this.serviceInjector)).removeObserver(this);
        ((EventBus5) ServiceLocator2.getService(10, 16932, this.serviceInjector)).unregister(this.playerEventListener);
        ((QuietModeManager) ServiceLocator2.getService(14, 33677, this.serviceInjector)).removeListener(this.orientationListener);
        removeScheduledListeners();
        // Squeezeback teardown needs both a subscription and a session. The timer is removed
        // inside it, so a timer without a subscription stays attached.
        if (!(this.autoSqueezebackSubscription == null || this.adBreakSession == null)) {
            if (!(super.richVideoPlayer == null || this.squeezebackTimer == null)) {
                super.richVideoPlayer.removePlayerEventListener(this.squeezebackTimer);
                this.squeezebackTimer = null;
            }
            // Resetting the trigger source and emptying the status set lets the next onLoad seed
            // the status again, because that seeding only runs on an empty set.
            this.adBreakSession.adTriggerSource = GraphQLAdTriggerSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
            this.adBreakSession.autoSqueezeBackStatusSet.clear();
            ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.getService(13, 16615, this.serviceInjector)).unsubscribe(this.autoSqueezebackSubscription);
            this.autoSqueezebackSubscription = null;
            logDebug(this, "Unsubscribed to Auto Squeezeback");
        }
        if (this.adBreakSession != null) {
            // Removed before the session is nulled, because afterwards there would be no reference
            // left to the provider.
            this.adBreakSession.adBreakProvider.removeListener(this.adBreakListener);
        }
        this.adBreakSession = null;
        if (super.richVideoPlayer != null && this.unifiedSchedulerListener != null) {
            super.richVideoPlayer.removePlayerEventListener(this.unifiedSchedulerListener);
            this.unifiedSchedulerListener = null;
            logDebug(this, "Removed Unified Scheduler");
        }
    }

    @Override
    public final void onLoad(RichVideoPlayerParams richVideoPlayerParams, boolean z) {
        if (super.richVideoPlayer != null && super.richVideoPlayer.getVideoId() != null && richVideoPlayerParams.videoPlayerParams.isBroadcast) {
            this.storyHolder = MediaUtils.getStoryHolder(richVideoPlayerParams);
            if (this.storyHolder != null) {
                Object obj = this.storyHolder.feedUnit;
                if (obj != null) {
                    GraphQLMedia media = MediaUtils.getMedia((GraphQLStory) obj);
                    if (media != null && media.getBooleanValue(828329363, 56)) {
                        boolean z2;
                        if (media != null) {
                            z2 = LiveVideoMatcher.matches(media.getOwnerId(), media.getGamingInfo());
                        } else {
                            z2 = false;
                        }
                        if (!z2) {
                            AdBreakTrackerRef adBreakTrackerRef;
                            // Kept for tracking codes and the post-click restore;
                            // pendingPlaybackInfo gets the same params further down.
                            this.playbackInfo = richVideoPlayerParams;
                            PlayerOrigin playerOrigin = super.richVideoPlayer == null ? PlayerOrigin.UNKNOWN : super.richVideoPlayer.getPlayerOrigin();
                            adBreakTrackerRef = (AdBreakTrackerRef) ServiceLocator2.getService(4, 34111, this.serviceInjector);
                            String videoId = super.richVideoPlayer.getVideoId();
                            AdBreakTimingHelper adBreakTimingHelper = this.adBreakCallback;
                            VideoPlayerParams videoPlayerParams = richVideoPlayerParams.videoPlayerParams;
                            boolean z3 = videoPlayerParams.isLiveSubscriptionEnabled;
                            GraphQLStory graphQLStory = (GraphQLStory) this.storyHolder.feedUnit;
                            AdVideoSubscriptionCache adVideoSubscriptionCache = (AdVideoSubscriptionCache) ServiceLocator2.getService(1, 34067, adBreakTrackerRef.serviceInjector);
                            AdBreakTrackerHolder adBreakTrackerHolder = adBreakTrackerRef.trackerHolder;
                            // The get-or-create runs under the cache lock, so concurrent loads of
                            // one video id share a single VideoSubscription. Each load still
                            // queues its own subscribe call with new listeners on the connector's
                            // executor.
                            synchronized (adVideoSubscriptionCache) {
                                VideoSubscription videoSubscription = adVideoSubscriptionCache.get(videoId);
                                if (videoSubscription == null) {
                                    videoSubscription = new VideoSubscription(adVideoSubscriptionCache.factory, videoId);
                                    adVideoSubscriptionCache.put(videoId, videoSubscription);
                                }
                                SkywalkerSubscriptionConnector skywalkerSubscriptionConnector = videoSubscription.connector;
                                String str = videoSubscription.topic;
                                VideoSubscriptionListener videoSubscriptionListener = new VideoSubscriptionListener(videoSubscription, z3, adBreakTrackerHolder);
                                VideoSubscriptionErrorListener videoSubscriptionErrorListener = new VideoSubscriptionErrorListener(videoSubscription, z3);
                                skywalkerSubscriptionConnector.executor.execute(new SubscribeRunnable(skywalkerSubscriptionConnector, str, videoSubscriptionListener, videoSubscriptionErrorListener));
                            }
                            CommercialBreakPrefetcher commercialBreakPrefetcher = (CommercialBreakPrefetcher) adBreakTrackerRef.prefetcherProvider.get();
                            commercialBreakPrefetcher.prefetch(graphQLStory, adBreakTrackerRef.adBreakContext);
                            // Keyed by video id; this registers the timing helper with the tracker
                            // ref for this video.
                            adBreakTrackerRef.adBreakListeners.put(videoId, new WeakReference<>(adBreakTimingHelper));
                            this.pendingPlaybackInfo = richVideoPlayerParams;
                            // Session comes from CommercialBreakInfoTracker for these params. The
                            // adBreakListener is attached right after, so the session's provider
                            // can reach this plugin.
                            this.adBreakSession = ((CommercialBreakInfoTracker) ServiceLocator2.getService(5, 34116, this.serviceInjector)).getAdBreakForParams(richVideoPlayerParams);
                            this.adBreakSession.adBreakProvider.addListener(this.adBreakListener);
                            // The old origin and player type are saved before being overwritten,
                            // so the session keeps both the previous and the current values.
                            this.adBreakSession.previousPlayerOrigin = this.adBreakSession.playerOrigin;
                            this.adBreakSession.playerOrigin = playerOrigin;
                            // Sound counts as on whenever quiet mode is off; updateOrientation
                            // reads this to choose between the split-screen and plain landscape
                            // orientations.
                            this.adBreakSession.isSoundEnabled = !((QuietModeManager) ServiceLocator2.getService(14, 33677, this.serviceInjector)).isQuietMode();
                            // A change of player type drops any running squeezeback timer, because
                            // the timer is only started for full-screen playback further down.
                            if (this.adBreakSession.playerType != super.richVideoPlayer.getPlayerType() && super.richVideoPlayer != null && this.squeezebackTimer != null) {
                                super.richVideoPlayer.removePlayerEventListener(this.squeezebackTimer);
                                this.squeezebackTimer = null;
                            }
                            this.adBreakSession.previousPlayerType = this.adBreakSession.playerType;
                            this.adBreakSession.playerType = super.richVideoPlayer.getPlayerType();
                            this.adBreakOffset = ((VideoAdConfig) ServiceLocator2.getService(0, 16885, this.serviceInjector)).isAdBreakCountdownEnabled() ? ((AdBreakStringFormatter) ServiceLocator2.getService(2, 16849, this.serviceInjector)).sampleRate : 0;
                            ((AdBreakObserverRegistry) ServiceLocator2.getService(7, 34113, this.serviceInjector)).addObserver(this);
                            ((EventBus5) ServiceLocator2.getService(10, 16932, this.serviceInjector)).register(this.playerEventListener);
                            ((QuietModeManager) ServiceLocator2.getService(14, 33677, this.serviceInjector)).addListener(this.orientationListener);
                            // Total-time-spent tracking is switched on only when the config asks
                            // for it; the squeezeback delay reads that total.
                            if (!(super.richVideoPlayer == null || !((VideoAdConfig) ServiceLocator2.getService(0, 16885, this.serviceInjector)).shouldCalculateTotalTimeSpent())) {
                                super.richVideoPlayer.setShouldCalculateTotalTimeSpent(true);
                            }
                            this.currentAdBreak = media.getInstreamVideoAdBreak();
                            int i = 0;
                            AdBreakStateMachine adBreakStateMachine;
                            // Early fetch is considered only for a full-screen player whose media
                            // carries an instream ad break; every other case clears
                            // isAdFetchedEarly.
                            if (this.currentAdBreak == null || super.richVideoPlayer.getPlayerType() != PlayerType.FULL_SCREEN_PLAYER) {
                                adBreakStateMachine = this.adBreakSession;
                                adBreakStateMachine.isAdFetchedEarly = false;
                            } else {
                                AdBreakHelper videoAdHelper = (AdBreakHelper) ServiceLocator2.getService(3, 16854, this.serviceInjector);
                                PlayerOrigin launchOrigin = super.richVideoPlayer.getPlayerOrigin();
                                // Early ad fetching only applies to full-screen players opened from gated notification origins
                                boolean isNotificationOrigin = false;
                                // An origin with a null origin or sub-origin string counts as not
                                // from a notification. The deeplink case compares
                                // PlayerOrigin.NOTIFICATION_DEEPLINK by reference.
                                if (launchOrigin != null && launchOrigin.origin != null && launchOrigin.subOrigin != null) {
                                    boolean fromNotifications = launchOrigin.subOrigin.equals("notifications") || launchOrigin.subOrigin.equals("games_video_hub_redirect_notification");
                                    boolean notificationsEnabled = launchOrigin.origin.equals(OriginSource.NOTIFICATIONS.toString()) && fromNotifications
                                            && ((VideoAdConfig) ServiceLocator2.getService(5, 16885, videoAdHelper.serviceProvider)).isNotificationAdFetchEnabled();
                                    boolean permalinkEnabled = launchOrigin.origin.equals(OriginSource.PERMALINK.toString()) && launchOrigin.subOrigin.equals("notifications")
                                            && ((VideoAdConfig) ServiceLocator2.getService(5, 16885, videoAdHelper.serviceProvider)).isPermalinkNotificationAdFetchEnabled();
                                    boolean deeplinkEnabled = launchOrigin == PlayerOrigin.NOTIFICATION_DEEPLINK
                                            && ((VideoAdConfig) ServiceLocator2.getService(5, 16885, videoAdHelper.serviceProvider)).isDeeplinkNotificationAdFetchEnabled();
                                    boolean gamesTabEnabled = TextUtils.equals(launchOrigin.origin, OriginSource.NOTIFICATIONS.toString()) && TextUtils.equals(launchOrigin.subOrigin, "games_tab")
                                            && ((VideoAdConfig) ServiceLocator2.getService(5, 16885, videoAdHelper.serviceProvider)).isGamesTabNotificationAdFetchEnabled();
                                    isNotificationOrigin = notificationsEnabled || permalinkEnabled || deeplinkEnabled || gamesTabEnabled;
                                }
                                if (!isNotificationOrigin) {
                                    adBreakStateMachine = this.adBreakSession;
                                    adBreakStateMachine.isAdFetchedEarly = false;
                                } else if (this.adBreakSession.lastRequestTimeMs != -1 && (this.adBreakSession.isAdAutoplayAllowed || this.adBreakSession.totalVideoTimeSpentMs > this.adBreakSession.adsConfig.getMaxVideoTimeSpentMs())) {
                                    adBreakStateMachine = this.adBreakSession;
                                    adBreakStateMachine.isAdFetchedEarly = false;
                                } else if (((VideoAdConfig) ServiceLocator2.getService(0, 16885, this.serviceInjector)).isLegacyFetchEnabled()) {
                                    this.adBreakSession.setCurrentAdBreak(this.currentAdBreak);
                                    this.adBreakSession.scheduleAdBreakFetch(this.currentAdBreak, false, "LEGACY");
                                } else {
                                    adBreakStateMachine = this.adBreakSession;
                                    adBreakStateMachine.isAdFetchedEarly = false;
                                }
                            }
                            // Full-screen playback resumes the session right away, because no
                            // visibility callback resumes it on this path.
                            if (super.richVideoPlayer.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER) {
                                resumeAdBreak();
                            }
                            // z2 is reused here: it now means a non-interruptive ad is allowed for
                            // this player and config, and i records whether mid-roll squeezeback
                            // is enabled.
                            z2 = media.getBroadcastAdFormats().contains(GraphQLVideoBroadcastAdFormat.NON_INTERRUPTIVE) && canShowAdBreak(this)
                                    && ((VideoAdConfig) ServiceLocator2.getService(0, 16885, this.serviceInjector)).isNonInterruptiveAdAllowed();
                            if (media.getBroadcastAdFormats().contains(GraphQLVideoBroadcastAdFormat.MID_ROLL_SQUEEZEBACK) && ((AdExposureGate) ServiceLocator2.getService(1, 16846, this.serviceInjector)).isSqueezebackEnabled) {
                                i = 1;
                            }
                            if (z2 || i != 0) {
                                // The unified scheduler takes precedence and returns, so neither
                                // scheduleAdBreaks nor the squeezeback subscription runs on that
                                // path.
                                if (((AdExposureGate) ServiceLocator2.getService(1, 16846, this.serviceInjector)).useUnifiedScheduler) {
                                    startUnifiedScheduler(this);
                                    return;
                                }
                                if (z2) {
                                    scheduleAdBreaks(this);
                                }
                                if (i != 0) {
                                    GQLTypeModelWTreeShape autoSqueezeBackInfo = media.getAutoSqueezeBackInfo();
                                    if (!(super.richVideoPlayer == null || super.richVideoPlayer.getVideoId() == null || this.adBreakSession == null || super.richVideoPlayer == null)) {
                                        // Status is seeded from the media only while the set is
                                        // empty, so reloading within a session keeps the first
                                        // pair until onUnload clears it.
                                        if (!(autoSqueezeBackInfo == null || !this.adBreakSession.autoSqueezeBackStatusSet.isEmpty())) {
                                            AdBreakStateMachine adBreakStateMachine2 = this.adBreakSession;
                                            GraphQLLiveGamingAutoSqueezeBackStatus status = autoSqueezeBackInfo.getAutoSqueezeBackStatus();
                                            int statusValue = autoSqueezeBackInfo.getIntValue(265);
                                            adBreakStateMachine2.autoSqueezeBackStatusSet.add(new Pair<>(status, statusValue));
                                        }
                                        // The timer starts only in full screen, when the session
                                        // allows auto squeezeback for the player's max buffer, and
                                        // when no timer exists yet.
                                        if (super.richVideoPlayer.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER && this.adBreakSession.isAutoSqueezeBackEnabled(super.richVideoPlayer.getMaxBufferMs()) && this.squeezebackTimer == null) {
                                            logDebug(this, "Auto Squeezeback subscription toggle ON");
                                            startSqueezebackTimer(this);
                                        }
                                        // One subscription per load cycle. The video id goes into
                                        // the call input, which is passed as the query's "data"
                                        // parameter.
                                        if (this.autoSqueezebackSubscription == null) {
                                            GQLCallInputCInputShape callInput = new GQLCallInputCInputShape(12);
                                            callInput.setString(super.richVideoPlayer.getVideoId(), 5);
                                            GQSSStringShape1S0000000 subscriptionQuery = new GQSSStringShape1S0000000(47);
                                            subscriptionQuery.setParam("data", callInput);
                                            try {
                                                // AutoSqueezebackCallback receives this plugin. If
                                                // subscribe throws SubscriptionException, the handle
                                                // stays null.
                                                this.autoSqueezebackSubscription = ((GraphQLSubscriptionConnectorImpl) ServiceLocator2.getService(13, 16615, this.serviceInjector)).subscribe(subscriptionQuery, new AutoSqueezebackCallback(this));
                                                logDebug(this, "Subscribed to Auto Squeezeback");
                                            } catch (SubscriptionException e) {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onAdBreakAction(Integer num) {
        AdBreakStateMachine adBreakStateMachine;
        if (this.adBreakSession != null) {
            switch (num.intValue()) {
                case 0:
                    if (this.adBreakSession.shouldSkipAdBreak() && ((AdExposureGate) ServiceLocator2.getService(1, 16846, this.serviceInjector)).isHideAdEnabled) {
                        this.adBreakSession.requestStateUpdate(CommercialBreakEndReason.HIDE_AD);
                        return;
                    } else {
                        this.adBreakSession.onPlaybackErrorOrHide(CommercialBreakNoAdReason.HIDE_AD);
                        return;
                    }
                case 1:
                case 2:
                    adBreakStateMachine = this.adBreakSession;
                    adBreakStateMachine.onHideAdRequested(num);
                    return;
            }
        }
    }

    @Override
    public String getLogContextTag() {
        return "LiveCommercialBreakPlugin";
    }

    /**
     * Needs a player with a video id, a session, an ad break and a request time other than -1. It
     * then ends playback when the tracker has no index, triggers when a story is ready, ends on
     * timeout, and otherwise re-posts message 1 after 300 ms.
     */
    public static void tryStartAdBreak(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        String videoId;
        if (((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer != null) {
            videoId = ((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer.getVideoId();
        } else {
            videoId = null;
        }
        if (videoId != null && ((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer != null && liveAdBreakControlPlugin.adBreakSession != null) {
            long j = liveAdBreakControlPlugin.adBreakSession.lastRequestTimeMs;
            if (liveAdBreakControlPlugin.currentAdBreak != null && j != -1) {
                // Checked before the story, so a video with no ad break index ends the break even
                // when a story has already arrived.
                if (((CommercialBreakInfoTracker) ServiceLocator2.getService(5, 34116, liveAdBreakControlPlugin.serviceInjector)).getAdBreakIndex(videoId) == Constants.NO_AD_BREAK_INDEX) {
                    liveAdBreakControlPlugin.adBreakSession.onAdPlaybackEnded();
                } else if (liveAdBreakControlPlugin.adBreakSession.currentAdBreakStory != null) {
                    liveAdBreakControlPlugin.adBreakSession.onAdBreakTriggered(AdBreakTriggerType.NORMAL, 0);
                } else if (liveAdBreakControlPlugin.adBreakSession.hasAdBreakTimedOut()) {
                    liveAdBreakControlPlugin.adBreakSession.onAdPlaybackEnded();
                } else {
                    liveAdBreakControlPlugin.handler.sendEmptyMessageDelayed(1, 300);
                }
            }
        }
    }

    /**
     * Rebuilds a missing session from pendingPlaybackInfo, then clears the start-indicator and
     * duration stamps to -1. It also posts a PlaybackConfigEvent(-1), but only while the base
     * event bus exists.
     */
    public static void resetAdBreakPosition(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        if (liveAdBreakControlPlugin.adBreakSession == null) {
            liveAdBreakControlPlugin.adBreakSession = ((CommercialBreakInfoTracker) ServiceLocator2.getService(5, 34116, liveAdBreakControlPlugin.serviceInjector)).getAdBreakForParams(liveAdBreakControlPlugin.pendingPlaybackInfo);
        }
        if (((BasePlugin) liveAdBreakControlPlugin).eventBus != null) {
            liveAdBreakControlPlugin.adBreakSession.lastStartIndicatorMs = -1;
            liveAdBreakControlPlugin.adBreakSession.clearStartIndicatorState();
            ((BasePlugin) liveAdBreakControlPlugin).eventBus.post(new PlaybackConfigEvent(-1));
            liveAdBreakControlPlugin.adBreakSession.lastDurationMs = -1;
        }
    }

    /**
     * Rebuilds every scheduled listener from scratch; the removal up front prevents duplicate
     * listeners when it is called again.
     */
    public static void scheduleAdBreaks(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        if (!(((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer == null || liveAdBreakControlPlugin.adBreakSession == null)) {
            double scheduledAdBreakTime;
            liveAdBreakControlPlugin.removeScheduledListeners();
            AdBreakStateMachine adBreakStateMachine = liveAdBreakControlPlugin.adBreakSession;
            long now = ((UptimeClock) ServiceLocator2.getService(9, 27, liveAdBreakControlPlugin.serviceInjector)).now();
            // lastBufferMs is stamped once per session with uptime, and all full-screen offsets
            // below are measured from it.
            if (adBreakStateMachine.lastBufferMs == -1) {
                adBreakStateMachine.lastBufferMs = now;
            }
            liveAdBreakControlPlugin.scheduledAdListeners = new ArrayList<>();
            liveAdBreakControlPlugin.fullScreenAdListeners = new ArrayList<>();
            // Inline playback gets a single listener at the configured initial ad time; the
            // repeating schedule below applies only to full screen.
            if (((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer.getPlayerType() == PlayerType.INLINE_PLAYER) {
                scheduledAdBreakTime = (double) ((VideoAdConfig) ServiceLocator2.getService(0, 16885, liveAdBreakControlPlugin.serviceInjector)).getInitialAdTimeMs();
                if (!(((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer == null || liveAdBreakControlPlugin.scheduledAdListeners == null)) {
                    RichVideoPlayerScheduledRunnable scheduledAdSeekListener = new ScheduledAdSeekListener(liveAdBreakControlPlugin, (int) scheduledAdBreakTime);
                    liveAdBreakControlPlugin.scheduledAdListeners.add(scheduledAdSeekListener);
                    ((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer.addPlayerEventListener(scheduledAdSeekListener);
                }
            }
            if (((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer.getPlayerType() == PlayerType.FULL_SCREEN_PLAYER && isFullScreenEligible(liveAdBreakControlPlugin)) {
                AdBreakStateMachine adBreakStateMachine2 = liveAdBreakControlPlugin.adBreakSession;
                long lastPlayerEventMs = adBreakStateMachine2.lastAdBreakEventMs;
                // With no prior ad-break event, the schedule starts at the configured first ad
                // time. Otherwise it resumes from the last event. For example, event 500000,
                // buffer stamp 100000, delay 10000 and interval 300000 give a full-screen ad at
                // 410000 and the next break at 700000.
                if (lastPlayerEventMs == -1) {
                    scheduledAdBreakTime = ((VideoAdConfig) ServiceLocator2.getService(0, 16885, liveAdBreakControlPlugin.serviceInjector)).getFirstAdTimeMs();
                } else {
                    liveAdBreakControlPlugin.scheduleFullScreenAd((int) (lastPlayerEventMs - adBreakStateMachine2.lastBufferMs + ((VideoAdConfig) ServiceLocator2.getService(0, 16885, liveAdBreakControlPlugin.serviceInjector)).getAdBreakDelayMs()));
                    scheduledAdBreakTime = lastPlayerEventMs - liveAdBreakControlPlugin.adBreakSession.lastBufferMs + ((VideoAdConfig) ServiceLocator2.getService(0, 16885, liveAdBreakControlPlugin.serviceInjector)).getAdIntervalMs();
                }
                // One ad break per interval, up to four hours of playback
                for (int i = (int) scheduledAdBreakTime; i < 14400000; i += ((VideoAdConfig) ServiceLocator2.getService(0, 16885, liveAdBreakControlPlugin.serviceInjector)).getAdIntervalMs()) {
                    double adBreakTime = i;
                    if (!(((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer == null || liveAdBreakControlPlugin.scheduledAdListeners == null)) {
                        RichVideoPlayerScheduledRunnable scheduledAdSeekListener2 = new ScheduledAdSeekListener(liveAdBreakControlPlugin, (int) adBreakTime);
                        liveAdBreakControlPlugin.scheduledAdListeners.add(scheduledAdSeekListener2);
                        ((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer.addPlayerEventListener(scheduledAdSeekListener2);
                    }
                    liveAdBreakControlPlugin.scheduleFullScreenAd(((VideoAdConfig) ServiceLocator2.getService(0, 16885, liveAdBreakControlPlugin.serviceInjector)).getAdBreakDelayMs() + i);
                }
            }
        }
    }

    /**
     * Only one timer exists at a time. Its delay is the gate's squeezeback time minus the total
     * time spent, cast to int; for example, 600000 minus 450000 gives 150000.
     */
    public static void startSqueezebackTimer(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        if (!(((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer == null || ((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer == null || liveAdBreakControlPlugin.squeezebackTimer != null)) {
            liveAdBreakControlPlugin.squeezebackTimer = new SqueezebackSeekListener(liveAdBreakControlPlugin, (int) (((AdExposureGate) ServiceLocator2.getService(1, 16846, liveAdBreakControlPlugin.serviceInjector)).squeezebackTimeMs - ((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer.getTotalVideoTimeSpent()));
            ((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer.addPlayerEventListener(liveAdBreakControlPlugin.squeezebackTimer);
        }
    }

    /**
     * Reads the current Resources configuration on each call; without a session, the orientation
     * stays unchanged.
     */
    public static void updateOrientation(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        if (liveAdBreakControlPlugin.adBreakSession != null) {
            // Landscape with sound uses split screen. Portrait and undefined orientations both map
            // to PORTRAIT.
            if (liveAdBreakControlPlugin.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                liveAdBreakControlPlugin.adBreakSession.playerOrientation = liveAdBreakControlPlugin.adBreakSession.isSoundEnabled ? GraphQLInstreamAdsPlayerOrientation.LANDSCAPE_SPLITSCREEN : GraphQLInstreamAdsPlayerOrientation.LANDSCAPE;
            } else {
                liveAdBreakControlPlugin.adBreakSession.playerOrientation = GraphQLInstreamAdsPlayerOrientation.PORTRAIT;
            }
        }
    }

    /**
     * Installs a single UnifiedSchedulerSeekListener and leaves an existing one in place; onUnload
     * removes it.
     */
    public static void startUnifiedScheduler(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        if (!(((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer == null || liveAdBreakControlPlugin.unifiedSchedulerListener != null)) {
            logDebug(liveAdBreakControlPlugin, "Initiated Unified Scheduler");
            liveAdBreakControlPlugin.unifiedSchedulerListener = new UnifiedSchedulerSeekListener(liveAdBreakControlPlugin);
            ((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer.addPlayerEventListener(liveAdBreakControlPlugin.unifiedSchedulerListener);
        }
    }

    /**
     * Acts only when the session's tracker index equals i, so a trigger for any other index is
     * ignored.
     */
    public static void handleAdTrigger(LiveAdBreakControlPlugin liveAdBreakControlPlugin, int i) {
        if (liveAdBreakControlPlugin.adBreakSession != null && liveAdBreakControlPlugin.adBreakSession.adBreakStateTracker.index == i) {
            if (!liveAdBreakControlPlugin.adBreakSession.shouldSkipAdBreak()) {
                AdBreakStateMachine adBreakStateMachine = liveAdBreakControlPlugin.adBreakSession;
                // Outside the unified scheduler, a non-skipped break is not triggered directly. If
                // the break is still waiting to be fetched, queued handler work is dropped and
                // event 2 is posted at once.
                if (adBreakStateMachine.adTriggerSource != GraphQLAdTriggerSource.UNIFIED_SCHEDULER) {
                    if (adBreakStateMachine.adBreakStateTracker.currentState == AdState.WAIT_FOR_FETCHING_AD_BREAK) {
                        adBreakStateMachine.adBreakEventHandler.handler.removeCallbacksAndMessages(null);
                        adBreakStateMachine.adBreakEventHandler.post(2, 0L);
                    }
                    return;
                }
            }
            // Reached when the session says to skip, or when the trigger source is the unified
            // scheduler; in both cases the break is triggered with -1.
            liveAdBreakControlPlugin.adBreakSession.onAdBreakTriggered(AdBreakTriggerType.NORMAL, -1);
        }
    }

    /**
     * A boolean service lookup gates the toast, and the text is posted to the toaster's handler
     * instead of being shown directly.
     */
    public static void logDebug(LiveAdBreakControlPlugin liveAdBreakControlPlugin, String str) {
        ScopedProvider2 scopedProvider2 = liveAdBreakControlPlugin.serviceInjector;
        if (((Boolean) ServiceLocator2.getService(16, 34066, scopedProvider2)).booleanValue()) {
            Toaster toaster = (Toaster) ServiceLocator2.getService(17, 8976, scopedProvider2);
            toaster.handler.post(new ToastRunnable(toaster, true, str));
        }
    }

    /**
     * Inline players always qualify. Full-screen players qualify when either the portrait or the
     * landscape full-screen gate is on. No player, or any other type, gives false.
     */
    public static boolean canShowAdBreak(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        PlayerType playerType = ((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer != null ? ((BasePlugin) liveAdBreakControlPlugin).richVideoPlayer.getPlayerType() : null;
        return playerType == PlayerType.INLINE_PLAYER || (playerType == PlayerType.FULL_SCREEN_PLAYER && (((VideoAdConfig) ServiceLocator2.getService(0, 16885, liveAdBreakControlPlugin.serviceInjector)).isPortraitFullScreenEnabled() || ((VideoAdConfig) ServiceLocator2.getService(0, 16885, liveAdBreakControlPlugin.serviceInjector)).isLandscapeFullScreenEnabled()));
    }

    /**
     * Unlike canShowAdBreak, this checks the device's current orientation; scheduleAdBreaks relies
     * on it to build the full-screen schedule.
     */
    public static boolean isFullScreenEligible(LiveAdBreakControlPlugin liveAdBreakControlPlugin) {
        Resources resources = liveAdBreakControlPlugin.getResources();
        // Portrait needs its gate. Landscape is always eligible. Undefined orientation is not.
        if (resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT && ((VideoAdConfig) ServiceLocator2.getService(0, 16885, liveAdBreakControlPlugin.serviceInjector)).isPortraitFullScreenEnabled()) {
            return true;
        }
        return resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
