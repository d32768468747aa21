/*
 * Runs in-stream ad breaks for one host video by comparing the player position against each
 * break's ADN() value to decide when to request, start, count down to and leave a break. The
 * constructor resolves the host media, the AdBreakStateMachine for these player params and the
 * list of breaks, and every later decision reads and writes that state machine. onTimeout is the
 * polling check: it works through post-roll prefetch, per-break requests and starts, countdowns,
 * mid-roll prefetch and switching between host and ad story. It then re-arms checkHandler message
 * 1 with a delay from computeNextCheckDelay. finishAdBreak, onAdActionSelected and
 * onPlayerTypeChanged react to ad and player events, and services are looked up through
 * ServiceLocator2 on serviceScope.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphql.enums.GraphQLInstreamAdsPlayerOrientation;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as playback sink, ad-break callback and timeout listener at once; the listener, subscriber
 * and three handlers it creates are each given this instance, so its public mutable fields are the
 * state they all share.
 */
public final class AdBreakController implements PlaybackEventSink, AdBreakCallbacks, TimeoutListener {
    public PlayerEventCallback playerEventCallback;
    public AdBreakPlugin adBreakPlugin;
    /**
     * Source for impression logging; while null, onTimeout skips both logAdBreakImpression and
     * logAdBreakIndicatorShown even when tracking logs are enabled.
     */
    public JsonNode trackingData;
    public List pendingBreaks;
    /**
     * When true, isBreakEligible rejects a break with IS_COMMENTING once more than 2000 ms of
     * video time has been spent, and records the video through markCommenting.
     */
    public boolean commenting;
    /**
     * Latches to true the first time onTimeout sees a NONLIVE player inside the lead window of the
     * first MID_ROLL break, so that exposure is logged at most once per controller.
     */
    public boolean midRollTriggered;
    public final PlayerProgressListener progressListener;
    /**
     * Starts at INITIAL and becomes POST_ROLL_STARTED in markAdStarted. A value of ENDED makes
     * isBreakEligible refuse every break, and it stops onTimeout's regular checks while the player
     * is inside the post-roll window.
     */
    public Integer adStatusCode;
    /**
     * Whether the host story is the one shown; onTimeout flips it together with each StartEvent,
     * so the event is posted only when the shown story changes between host and ad, not on every
     * tick.
     */
    public boolean hostStoryActive;
    public final PlayerEventSubscriber eventSubscriber;
    /**
     * Injection scope, built in the constructor before any lookup; service lookups in this class
     * resolve against it or against a looked-up service's own scope.
     */
    public ScopedProvider2 serviceScope;
    public final Context context;
    public final PlaybackInfo videoPlayer;
    public final EventBus4 eventBus;
    public final ChannelFeedCallbacks sessionTracker;
    public final ViewabilityTracker viewabilityTracker;
    public final PlayerType playerState;
    public final PlayerOrigin sessionKey;
    public final RichVideoPlayerParams rvpParam;
    public final StoryHolder hostStoryProps;
    public final GraphQLMedia hostMedia;
    public final AdBreakType adSourceType;
    /**
     * Break state machine obtained from CommercialBreakInfoTracker for rvpParam. It holds the
     * current break, ad state, timing flags and the event dispatcher that the start and end paths
     * use.
     */
    public final AdBreakStateMachine playbackSession;
    /**
     * Polling handler whose message 1 is the pending check. Each scheduling path removes message 1
     * before sending a new one, so at most one check is queued.
     */
    public final TimeoutHandler checkHandler;
    /**
     * Retried by prepareAdBreak after 300 ms while no ad story is loaded and the break has not
     * timed out.
     */
    public final StartHandler startHandler;
    /**
     * Retried by retryAdBreakLoad after 300 ms while the session still has no ad story.
     */
    public final EndHandler endHandler;
    /**
     * Breaks to consider. This is the session's tracker when useSessionAdBreakTracker is on,
     * otherwise a fixed list of the schedule's cue points plus the post-roll. getCurrentAdBreak is
     * used as the post-roll in onTimeout and in findNextAdBreak's fallback.
     */
    public final AdBreakStore adBreakStore;

    /**
     * Milliseconds until the next check is due, derived from the break findNextAdBreak returns for
     * the current position. Until the store reports finished it returns 300 so loading is polled
     * quickly, and with no upcoming break it returns Integer.MAX_VALUE. The result can be zero or
     * negative once the target time has passed; computeNextCheckDelay clamps it, but
     * rescheduleCheck passes it on unchanged.
     */
    private int timeUntilNextAdMs() {
        if (!this.adBreakStore.hasFinished()) {
            return 300;
        }
        int currentPositionMs = this.videoPlayer.getCurrentPositionMs();
        GraphQLInstreamVideoAdBreak nextAdBreak = findNextAdBreak(this, currentPositionMs, true);
        if (nextAdBreak == null) {
            return Integer.MAX_VALUE;
        }
        // The store's current break (the post-roll) is timed from the host media's ADU() value
        // rather than from its own ADN().
        int breakPositionMs = nextAdBreak == this.adBreakStore.getCurrentAdBreak() ? this.hostMedia.ADU() : nextAdBreak.ADN();
        // Three targets, earliest first. Before the break is current, the check aims at the start
        // of its lead window. While it is current but has no start indicator state, it aims at the
        // loading timeout ahead of the break. After that it aims at the break itself.
        if (!this.playbackSession.isAdBreakCurrent(nextAdBreak.ADM())) {
            // While the session's timing tracker is pending, a fixed 5000 ms wait replaces the
            // position-based one.
            if (this.playbackSession.getAdTimingTracker().isPending()) {
                return 5000;
            }
            // E.g. a break at 60000 ms, a lead time of 10000 ms and position 45000 ms give 60000 -
            // 10000 - 45000 = 5000 ms until the lead window opens.
            return (breakPositionMs - AdTimingPolicy.getLeadTimeMs((AdTimingPolicy) ServiceLocator2.get(9, 33781, this.serviceScope), this.adSourceType)) - currentPositionMs;
        } else if (!this.playbackSession.hasStartIndicatorState()) {
            // E.g. a break at 60000 ms, an 8000 ms loading timeout and position 50000 ms give 2000
            // ms.
            return (breakPositionMs - this.playbackSession.getAdBreakLoadingTimeoutMs()) - currentPositionMs;
        } else {
            return breakPositionMs - currentPositionMs;
        }
    }

    /**
     * Marks the post-roll as started: sets adStatusCode, clears the schedule's postRollPending
     * flag and raises isAdStatusEvent. With dedupePostRollStart on, a call made after
     * isAdStatusEvent is set returns at once, so neither these side effects nor the ViewportEvent
     * repeat.
     */
    public static void markAdStarted(AdBreakController adBreakController) {
        if (((VideoAdConfig) ServiceLocator2.get(13, 16885, adBreakController.serviceScope)).dedupePostRollStart() && adBreakController.playbackSession.isAdStatusEvent) {
            return;
        }
        adBreakController.adStatusCode = Constants.POST_ROLL_STARTED;
        adBreakController.playbackSession.adBreakStateTracker.postRollPending = false;
        adBreakController.playbackSession.isAdStatusEvent = true;
        ScopedProvider2 scope = adBreakController.serviceScope;
        CommercialBreakInfoTracker infoTracker = (CommercialBreakInfoTracker) ServiceLocator2.get(2, 34116, scope);
        long now = ((UptimeClock) ServiceLocator2.get(15, 27, scope)).now();
        // With a positive postRollResetDelay the tracker forgets its pending ad id and stamps the
        // current time. Clearing pendingAdId lets onTimeout resume its checks for this video,
        // because it skips them while the video id matches that id.
        if (((VideoAdConfig) ServiceLocator2.get(14, 16885, infoTracker.injector)).postRollResetDelay() > 0) {
            infoTracker.pendingAdId = null;
            infoTracker.lastPostRollTimeMs = now;
        }
        adBreakController.eventBus.post(new ViewportEvent());
    }

    /**
     * True when AdBreakHelper allows ads for this player origin and player type. It gates the
     * post-roll in the constructor and both post-roll paths in onTimeout.
     */
    public final boolean shouldRunAds() {
        return ((AdBreakHelper) ServiceLocator2.get(11, 16854, this.serviceScope)).isPlacementAllowed(this.sessionKey, this.playerState);
    }

    /**
     * Throws IllegalArgumentException when rvpParam has no host story props or the host story has
     * no media, so the other methods can rely on hostStoryProps and hostMedia being non-null.
     */
    public AdBreakController(InjectorContext injectorContext, Context context, PlaybackInfo playbackInfo, EventBus4 eventBus, ChannelFeedCallbacks channelFeedCallbacks, ViewabilityTracker viewabilityTracker, PlayerType playerType, PlayerOrigin playerOrigin, RichVideoPlayerParams richVideoPlayerParams) {
        GraphQLInstreamVideoAdBreak postRollBreak;
        this.progressListener = new PlayerProgressListener(this);
        this.adStatusCode = Constants.INITIAL;
        this.hostStoryActive = true;
        this.eventSubscriber = new AdBreakEventSubscriber(this);
        // Must exist before shouldRunAds or any service lookup below, since they all resolve
        // through it.
        this.serviceScope = new ScopedProvider2(22, injectorContext);
        this.context = context;
        this.videoPlayer = playbackInfo;
        this.eventBus = eventBus;
        this.sessionTracker = channelFeedCallbacks;
        this.viewabilityTracker = viewabilityTracker;
        this.playerState = playerType;
        this.sessionKey = playerOrigin;
        this.rvpParam = richVideoPlayerParams;
        StoryHolder storyProps = MediaUtils.getHostStoryProps(richVideoPlayerParams);
        if (storyProps == null) {
            throw new IllegalArgumentException("RVPParam doesn't contain host story props");
        }
        this.hostStoryProps = storyProps;
        GraphQLMedia media = MediaUtils.getMedia((GraphQLStory) this.hostStoryProps.story);
        if (media == null) {
            throw new IllegalArgumentException("Host story doesn't have a media attachment");
        }
        this.hostMedia = media;
        this.adSourceType = AdBreakHelper.getAdBreakType(this.rvpParam);
        // The schedule of this state machine supplies the cue points and the post-roll read next.
        this.playbackSession = ((CommercialBreakInfoTracker) ServiceLocator2.get(2, 34116, this.serviceScope)).getAdBreakForParams(this.rvpParam);
        AdBreakSchedule adBreakSchedule = this.playbackSession.adBreakStateTracker.schedule;
        ImmutableList immutableList = adBreakSchedule.cuePoints;
        // shouldRunAds reads sessionKey and playerState, which is why they are assigned above;
        // when ads are not allowed, the fixed list gets no post-roll.
        if (shouldRunAds()) {
            postRollBreak = adBreakSchedule.postRollBreak;
        } else {
            postRollBreak = null;
        }
        this.checkHandler = new TimeoutHandler(this, (AdTimingPolicy) ServiceLocator2.get(9, 33781, this.serviceScope));
        this.startHandler = new StartHandler(this);
        this.endHandler = new EndHandler(this);
        // The fixed list of cuePoints and the optional post-roll is built only when
        // useSessionAdBreakTracker is off; otherwise the store is the session's tracker.
        this.adBreakStore = ((VideoAdConfig) ServiceLocator2.get(13, 16885, this.serviceScope)).useSessionAdBreakTracker() ? this.playbackSession.getAdBreakTracker() : new FixedAdBreakList(immutableList, postRollBreak);
    }

    /**
     * Returns the next break at or after position i (ms). With z set, a prefetched mid-roll wins
     * if its ADN() is not before i. Otherwise it returns the first store break, in iteration
     * order, that AdBreakFilter does not filter and whose ADN() is at or after i. If none matches,
     * fallBackToPostRoll returns the store's current break without checking it against i, else
     * null. E.g. i = 30000 with unfiltered breaks at 10000 and 45000 returns the 45000 one.
     */
    public static GraphQLInstreamVideoAdBreak findNextAdBreak(AdBreakController adBreakController, int i, boolean z) {
        GraphQLInstreamVideoAdBreak prefetchedBreak;
        if (z && (prefetchedBreak = ((MidRollFetcher) ServiceLocator2.get(20, 34530, adBreakController.serviceScope)).getPrefetchedBreak(adBreakController.playbackSession, adBreakController.rvpParam, adBreakController.sessionKey, adBreakController.playerState)) != null && prefetchedBreak.ADN() >= i) {
            return prefetchedBreak;
        }
        Iterator it = adBreakController.adBreakStore.getAdBreaks().iterator();
        while (it.hasNext()) {
            GraphQLInstreamVideoAdBreak graphQLInstreamVideoAdBreak = (GraphQLInstreamVideoAdBreak) it.next();
            if (!((AdBreakFilter) ServiceLocator2.get(3, 34528, adBreakController.serviceScope)).isFiltered(adBreakController.rvpParam, adBreakController.sessionKey, adBreakController.playerState, graphQLInstreamVideoAdBreak) && graphQLInstreamVideoAdBreak.ADN() >= i) {
                return graphQLInstreamVideoAdBreak;
            }
        }
        if (((VideoAdConfig) ServiceLocator2.get(13, 16885, adBreakController.serviceScope)).fallBackToPostRoll()) {
            return adBreakController.adBreakStore.getCurrentAdBreak();
        }
        return null;
    }

    /**
     * Clamps timeUntilNextAdMs into a polling delay. Below 600 ms the exact wait is kept but never
     * under 50 ms, so -200 gives 50 and 400 stays 400. From 600 ms up it is capped by
     * maxCheckIntervalMs, so Integer.MAX_VALUE (no next break) becomes that interval.
     */
    public static int computeNextCheckDelay(AdBreakController adBreakController) {
        int timeUntilNextAdMs = adBreakController.timeUntilNextAdMs();
        if (timeUntilNextAdMs < 600) {
            return Math.max(timeUntilNextAdMs, 50);
        }
        return Math.min(((VideoAdConfig) ServiceLocator2.get(13, 16885, adBreakController.serviceScope)).maxCheckIntervalMs(), timeUntilNextAdMs);
    }

    /**
     * Reports watch progress to the store only while the player is playing. Time spent is narrowed
     * to int, and the sound flag is true for any volume above zero.
     */
    public static void reportPlaybackProgress(AdBreakController adBreakController) {
        if (adBreakController.videoPlayer.isPlaying()) {
            adBreakController.adBreakStore.reportProgress(adBreakController.rvpParam, (int) adBreakController.playbackSession.getVideoTimeSpent(adBreakController.videoPlayer), adBreakController.videoPlayer.getVolume() > 0.0f, "ALADDIN");
        }
    }

    /**
     * Queues a check 300 ms out when polling is on and the current ad state accepts action checks;
     * otherwise it leaves the handler untouched.
     */
    public static void scheduleCheck(AdBreakController adBreakController) {
        if (!((VideoAdConfig) ServiceLocator2.get(13, 16885, adBreakController.serviceScope)).isPollingDisabled() && adBreakController.playbackSession.getCurrentAdBreakState().isValidForActionCheck()) {
            TimeoutHandler timeoutHandler = adBreakController.checkHandler;
            timeoutHandler.removeMessages(1);
            timeoutHandler.sendEmptyMessageDelayed(1, 300);
        }
    }

    /**
     * Re-arms the check at timeUntilNextAdMs while the player is playing in a state valid for
     * action checks. Otherwise, only if a check is pending, it clears every message and callback
     * on checkHandler, not just message 1.
     */
    public static void rescheduleCheck(AdBreakController adBreakController) {
        boolean z = false;
        if (adBreakController.videoPlayer.isPlaying()) {
            if (adBreakController.playbackSession.getCurrentAdBreakState().isValidForActionCheck()) {
                z = true;
            }
        }
        if (z) {
            int timeUntilNextAdMs = adBreakController.timeUntilNextAdMs();
            TimeoutHandler timeoutHandler = adBreakController.checkHandler;
            timeoutHandler.removeMessages(1);
            timeoutHandler.sendEmptyMessageDelayed(1, (long) timeUntilNextAdMs);
        } else if (adBreakController.checkHandler.hasMessages(1)) {
            adBreakController.checkHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * A null break yields a null placement and is handled like any non-post-roll break. A
     * POST_ROLL break only marks the post-roll started and does not resume the host video; every
     * other break goes on to finishAdBreak.
     */
    public static void onAdBreakEnded(AdBreakController adBreakController, GraphQLInstreamVideoAdBreak graphQLInstreamVideoAdBreak) {
        GraphQLInstreamPlacement graphQLInstreamPlacement;
        if (graphQLInstreamVideoAdBreak != null) {
            graphQLInstreamPlacement = graphQLInstreamVideoAdBreak.ADQ();
        } else {
            graphQLInstreamPlacement = null;
        }
        if (graphQLInstreamPlacement == GraphQLInstreamPlacement.POST_ROLL) {
            markAdStarted(adBreakController);
            return;
        }
        for (Object pendingBreak : adBreakController.pendingBreaks) {
        }
        finishAdBreak(adBreakController);
    }

    /**
     * Returns from an ad to the host video. If the player is not at the session's
     * adjustedPositionMs, it seeks there, except in a NON_INTERRUPTIVE_AD state or when the
     * previous state was POST_CLICK_TO_EXPERIENCE, and it logs the resume either way. It then
     * plays and queues the next check 1500 ms out through scheduleNextCheck.
     */
    public static final void finishAdBreak(AdBreakController adBreakController) {
        int currentPositionMs = adBreakController.videoPlayer.getCurrentPositionMs();
        AdBreakStateMachine adBreakStateMachine = adBreakController.playbackSession;
        if (currentPositionMs != adBreakStateMachine.adjustedPositionMs) {
            if (adBreakStateMachine.getCurrentAdBreakState() != AdState.NON_INTERRUPTIVE_AD) {
                AdBreakStateMachine session = adBreakController.playbackSession;
                if (session.getPreviousAdBreakState() != AdState.POST_CLICK_TO_EXPERIENCE) {
                    adBreakController.videoPlayer.seekTo(session.adjustedPositionMs, PlaybackReason.BY_COMMERCIAL_BREAK);
                }
            }
            ((AdBreakAnalytics) ServiceLocator2.get(10, 34124, adBreakController.serviceScope)).logHostVideoResumed(adBreakController.playbackSession, adBreakController.rvpParam.getVideoId());
        }
        adBreakController.videoPlayer.play(PlaybackReason.BY_COMMERCIAL_BREAK);
        adBreakController.scheduleNextCheck();
        adBreakController.playbackSession.clock.now();
    }

    /**
     * Starts a break at position i when the player sits between i - 50 and i + 300, widened to i +
     * 600 for VOD; i4 and i5 cancel out to that 300 or 600. E.g. a VOD break at 60000 accepts
     * 59950 to 60600. Eligibility failures inside that window are logged as skipped events, since
     * logging is requested here.
     */
    public static void startAdBreak(AdBreakController adBreakController, GraphQLInstreamVideoAdBreak graphQLInstreamVideoAdBreak, int i, CommercialBreakPlaybackTriggerEvent commercialBreakPlaybackTriggerEvent) {
        int i3 = 300;
        if (adBreakController.adSourceType == AdBreakType.VOD) {
            i3 = 600;
        }
        int i4 = i3 + 50;
        int i5 = i4 - 50;
        if (adBreakController.isBreakEligible(graphQLInstreamVideoAdBreak, i, 50, i5, true)) {
            // On success the session takes the break and the caller's trigger, while the
            // dispatched event 1 carries NORMAL. Pending dispatcher messages are cleared first so
            // none of them run after this start, and startAdBreakAt(i) then begins the break.
            adBreakController.playbackSession.setCurrentAdBreak(graphQLInstreamVideoAdBreak);
            AdBreakStateMachine session = adBreakController.playbackSession;
            CommercialBreakPlaybackTriggerEvent normalTrigger = CommercialBreakPlaybackTriggerEvent.NORMAL;
            session.triggerEvent = commercialBreakPlaybackTriggerEvent;
            ((AdBreakEventDispatcher) session.adBreakEventHandler).handler.removeCallbacksAndMessages(null);
            AdBreakEventDispatcher.dispatch(session.adBreakEventHandler, 1, normalTrigger, true, 0L);
            session.startAdBreakAt(i);
            graphQLInstreamVideoAdBreak.ADN();
            adBreakController.videoPlayer.getCurrentPositionMs();
        }
    }

    /**
     * True when the surface type resolved from this controller's player type and origin equals the
     * tracker's current surface type. onPlayerTypeChanged uses it to decide whether this
     * controller takes over the session or stops polling.
     */
    public static boolean isOnWatchState(AdBreakController adBreakController) {
        CommercialBreakInfoTracker commercialBreakInfoTracker = (CommercialBreakInfoTracker) ServiceLocator2.get(2, 34116, adBreakController.serviceScope);
        PlayerType playerType = adBreakController.playerState;
        PlayerOrigin playerOrigin = adBreakController.sessionKey;
        if (((PlayerTypeResolver) ServiceLocator2.get(15, 33784, commercialBreakInfoTracker.injector)).resolve(playerType, playerOrigin) == commercialBreakInfoTracker.getCurrentPlayerSurfaceType()) {
            return true;
        }
        return false;
    }

    /**
     * True when the position lies in the last 5000 ms of the video, or in the last
     * postRollWindowMs when useCustomPostRollWindow is on. E.g. a 120000 ms video with the default
     * window gives 115000 to 120000.
     */
    private boolean isInPostRollWindow() {
        AdTimingPolicy adTimingPolicy = (AdTimingPolicy) ServiceLocator2.get(9, 33781, this.serviceScope);
        PlaybackInfo playbackInfo = this.videoPlayer;
        return adTimingPolicy.isPositionInRange(playbackInfo, playbackInfo.getVideoDurationMs() - (!((VideoAdConfig) ServiceLocator2.get(13, 16885, this.serviceScope)).useCustomPostRollWindow() ? 5000 : ((VideoAdConfig) ServiceLocator2.get(13, 16885, this.serviceScope)).postRollWindowMs()), this.videoPlayer.getVideoDurationMs());
    }

    /**
     * Fetches the ad content for an interruptive break ahead of time; it does not start playback.
     * It needs a video id, the VOD or NONLIVE config switch for this type, and that this video has
     * not seen the break's ADM() index. Without z it also needs the placement not blocked, then
     * enough time spent or a timed ad available, and then the player inside [ADN() - lead, ADN()]
     * or a timed ad available. z skips those three checks.
     */
    public static void tryStartAdBreak(AdBreakController adBreakController, GraphQLInstreamVideoAdBreak graphQLInstreamVideoAdBreak, boolean z) {
        int i;
        if (adBreakController.rvpParam.getVideoId() != null && AdBreakHelper.isInterruptivePlacement(graphQLInstreamVideoAdBreak.ADQ())) {
            AdBreakType adBreakType = adBreakController.adSourceType;
            if ((adBreakType != AdBreakType.VOD || ((AdConfigValues) ServiceLocator2.get(0, 16851, adBreakController.serviceScope)).enabled)
                    && (adBreakType != AdBreakType.NONLIVE || ((AdBreakCountdownConfig) ServiceLocator2.get(1, 16849, adBreakController.serviceScope)).countdownEnabled)
                    && !((CommercialBreakInfoTracker) ServiceLocator2.get(2, 34116, adBreakController.serviceScope)).hasSeenAdBreak(adBreakController.rvpParam.getVideoId(), graphQLInstreamVideoAdBreak.ADM())
                    && (z || !((CommercialBreakInfoTracker) ServiceLocator2.get(2, 34116, adBreakController.serviceScope)).isPlacementBlocked(graphQLInstreamVideoAdBreak.ADQ())
                    && (((AdTimingPolicy) ServiceLocator2.get(9, 33781, adBreakController.serviceScope)).hasEnoughTimeSpent(adBreakController.adSourceType, adBreakController.playbackSession.getVideoTimeSpent(adBreakController.videoPlayer)) || adBreakController.canShowTimedAd()))) {
                if (!z) {
                    AdTimingPolicy adTimingPolicy = (AdTimingPolicy) ServiceLocator2.get(9, 33781, adBreakController.serviceScope);
                    if (!adTimingPolicy.isPositionInRange(adBreakController.videoPlayer, graphQLInstreamVideoAdBreak.ADN() - AdTimingPolicy.getLeadTimeMs(adTimingPolicy, adBreakController.adSourceType), graphQLInstreamVideoAdBreak.ADN()) && !adBreakController.canShowTimedAd()) {
                        return;
                    }
                }
                // Only in a state that accepts action checks are the orientation and current break
                // recorded and the fetch started.
                if (adBreakController.playbackSession.getCurrentAdBreakState().isValidForActionCheck()) {
                    // Configuration.ORIENTATION_LANDSCAPE maps to LANDSCAPE, or to
                    // LANDSCAPE_SPLITSCREEN when the session is split screen; any other
                    // orientation counts as PORTRAIT.
                    if (adBreakController.context.getResources().getConfiguration().orientation == 2) {
                        if (adBreakController.playbackSession.isSplitScreen) {
                            i = 2;
                        } else {
                            i = 1;
                        }
                    } else {
                        i = 0;
                    }
                    switch (i) {
                        case 0:
                            adBreakController.playbackSession.playerOrientation = GraphQLInstreamAdsPlayerOrientation.PORTRAIT;
                            break;
                        case 1:
                            adBreakController.playbackSession.playerOrientation = GraphQLInstreamAdsPlayerOrientation.LANDSCAPE;
                            break;
                        case 2:
                            adBreakController.playbackSession.playerOrientation = GraphQLInstreamAdsPlayerOrientation.LANDSCAPE_SPLITSCREEN;
                            break;
                    }
                    // The break becomes the session's current one, then fetchAdBreak requests it
                    // with the time spent narrowed to int and a sound flag for any volume above
                    // zero.
                    adBreakController.playbackSession.setCurrentAdBreak(graphQLInstreamVideoAdBreak);
                    ((CommercialBreakInfoTracker) ServiceLocator2.get(2, 34116, adBreakController.serviceScope)).fetchAdBreak(adBreakController.rvpParam, graphQLInstreamVideoAdBreak, (int) adBreakController.playbackSession.getVideoTimeSpent(adBreakController.videoPlayer), adBreakController.videoPlayer.getVolume() > 0.0f, "ALADDIN", false);
                }
            }
        }
    }

    /**
     * Decides whether a break may begin at position i. It fails without a video id, for
     * non-interruptive placements, or once adStatusCode is ENDED. The window [i - i2, i + i3] is
     * enforced only when i equals the break's ADN(); any other i skips it. After that the result
     * is true exactly when no CommercialBreakNoAdReason applies, and z decides whether a found
     * reason is logged as a skipped event.
     */
    private boolean isBreakEligible(GraphQLInstreamVideoAdBreak graphQLInstreamVideoAdBreak, int i, int i2, int i3, boolean z) {
        CommercialBreakNoAdReason commercialBreakNoAdReason;
        if (this.rvpParam.getVideoId() == null || !AdBreakHelper.isInterruptivePlacement(graphQLInstreamVideoAdBreak.ADQ()) || this.adStatusCode == Constants.ENDED) {
            return false;
        }
        if (i != graphQLInstreamVideoAdBreak.ADN() || ((AdTimingPolicy) ServiceLocator2.get(9, 33781, this.serviceScope)).isPositionInRange(this.videoPlayer, i - i2, i + i3)) {
            String videoId = this.rvpParam.getVideoId();
            int adBreakIndex = graphQLInstreamVideoAdBreak.ADM();
            String placement = String.valueOf(graphQLInstreamVideoAdBreak.ADQ());
            VideoPlayerParams videoPlayerParams = this.rvpParam.videoPlayerParams;
            boolean z2 = false;
            if (videoPlayerParams != null && videoPlayerParams.autoplay) {
                z2 = true;
            }
            AdBreakType adBreakType = this.adSourceType;
            // Reasons are checked in order: the type's config switch off gives CONTROL_GROUP, 2000
            // ms or less of video time gives TIME_SPENT_INSUFFICIENT, and the commenting flag
            // gives IS_COMMENTING. Only the first reason that applies is kept.
            if ((adBreakType != AdBreakType.NONLIVE || ((AdBreakCountdownConfig) ServiceLocator2.get(1, 16849, this.serviceScope)).countdownEnabled) && (adBreakType != AdBreakType.VOD || ((AdConfigValues) ServiceLocator2.get(0, 16851, this.serviceScope)).enabled)) {
                boolean z3 = false;
                if (this.playbackSession.getVideoTimeSpent(this.videoPlayer) > 2000) {
                    z3 = true;
                }
                if (!z3) {
                    commercialBreakNoAdReason = CommercialBreakNoAdReason.TIME_SPENT_INSUFFICIENT;
                } else if (this.commenting) {
                    ((CommercialBreakInfoTracker) ServiceLocator2.get(2, 34116, this.serviceScope)).markCommenting(this.rvpParam.getVideoId());
                    commercialBreakNoAdReason = CommercialBreakNoAdReason.IS_COMMENTING;
                } else {
                    commercialBreakNoAdReason = null;
                }
            } else {
                commercialBreakNoAdReason = CommercialBreakNoAdReason.CONTROL_GROUP;
            }
            // The log carries the autoplay flag from videoPlayerParams (false when those params
            // are null), the player origin, the break index and the placement.
            if (z && commercialBreakNoAdReason != null && videoId != null) {
                AdBreakAnalytics adBreakAnalytics = (AdBreakAnalytics) ServiceLocator2.get(10, 34124, this.serviceScope);
                NoAdReasonInfo noAdReasonInfo = new NoAdReasonInfo();
                noAdReasonInfo.videoParamsFlag = z2;
                noAdReasonInfo.playerOrigin = this.sessionKey;
                noAdReasonInfo.adBreakIndex = adBreakIndex;
                noAdReasonInfo.placement = placement;
                noAdReasonInfo.noAdReason = commercialBreakNoAdReason;
                ((NoAdReasonLogger) ServiceLocator2.get(1, 33772, adBreakAnalytics.scope)).log(videoId, Constants.SKIPPED_EVENT, noAdReasonInfo, this.adSourceType);
            }
            return (commercialBreakNoAdReason == null) & true;
        }
        return false;
    }

    /**
     * True when previews are enabled for the session's player origin and no timed ad has been
     * shown yet. onTimeout sets timedAdShown after posting one, so later calls fail while that
     * flag stays set.
     */
    private boolean canShowTimedAd() {
        if (!((PreviewPolicy) ServiceLocator2.get(12, 33778, this.serviceScope)).isEnabledFor(this.playbackSession.getPlayerOrigin()) || this.playbackSession.timedAdShown) {
            return false;
        }
        return true;
    }

    /**
     * Handles a pre-roll whose request time is set (lastRequestTimeMs not -1) for a video with an
     * id. If this video's break index is ENDED or the session says to skip, ad playback ends. With
     * an ad story loaded and a request state present, the break is triggered at the host media's
     * ADW() value when no eligible break is found. Without an ad story, it ends on timeout or
     * retries through startHandler after 300 ms.
     */
    public final void prepareAdBreak() {
        String videoId = this.rvpParam.getVideoId();
        if (videoId != null) {
            AdBreakStateMachine adBreakStateMachine = this.playbackSession;
            long j = adBreakStateMachine.lastRequestTimeMs;
            if (adBreakStateMachine.adBreakStateTracker.schedule.preRollBreak != null && j != -1) {
                if (videoId != null && (((CommercialBreakInfoTracker) ServiceLocator2.get(2, 34116, this.serviceScope)).getAdBreakIndex(videoId) == Constants.ENDED || this.playbackSession.shouldSkipAdBreak())) {
                    this.playbackSession.onAdPlaybackEnded();
                    return;
                }
                AdBreakStateMachine session = this.playbackSession;
                if (session.currentAdBreakStory != null) {
                    int hostVideoPositionMs = this.hostMedia.ADW();
                    AdBreakFetcherOwner fetcherOwner = (AdBreakFetcherOwner) ServiceLocator2.get(21, 34527, this.serviceScope);
                    RichVideoPlayerParams richVideoPlayerParams = this.rvpParam;
                    PlayerOrigin playerOrigin = this.sessionKey;
                    PlayerType playerType = this.playerState;
                    // The fetcher owner looks the session up again through its own scope, and the
                    // eligible-break search runs on that session.
                    AdBreakStateMachine playbackSession2 = ((CommercialBreakInfoTracker) ServiceLocator2.get(0, 34116, fetcherOwner.scope)).getAdBreakForParams(richVideoPlayerParams);
                    AdRequestState adRequestState = playbackSession2.adRequestState;
                    if (adRequestState != null && ((AdBreakFilter) ServiceLocator2.get(1, 34528, fetcherOwner.scope)).findEligibleBreak(playbackSession2, richVideoPlayerParams, playerOrigin, playerType, adRequestState.pendingRequest, false) == null) {
                        playbackSession2.onAdBreakTriggered(CommercialBreakPlaybackTriggerEvent.NORMAL, hostVideoPositionMs);
                        return;
                    }
                } else {
                    if (session.hasAdBreakTimedOut()) {
                        this.playbackSession.onAdPlaybackEnded();
                        return;
                    }
                    this.startHandler.sendEmptyMessageDelayed(1, 300);
                }
            }
        }
    }

    /**
     * Checks in order. A break index of ENDED or a timed-out load sends event 19. With no ad story
     * yet, it retries through endHandler after 300 ms. A loaded story that should not be skipped
     * also sends event 19, and a skipped one triggers the break with position -1. Nothing happens
     * for a video without an id.
     */
    public final void retryAdBreakLoad() {
        String videoId = this.rvpParam.getVideoId();
        if (videoId != null) {
            if (((CommercialBreakInfoTracker) ServiceLocator2.get(2, 34116, this.serviceScope)).getAdBreakIndex(videoId) == Constants.ENDED || this.playbackSession.hasAdLoadTimedOut()) {
                this.playbackSession.adBreakEventHandler.sendEvent(19, 0);
                return;
            }
            if (this.playbackSession.currentAdBreakStory == null) {
                this.endHandler.sendEmptyMessageDelayed(1, 300);
            } else if (!this.playbackSession.shouldSkipAdBreak()) {
                this.playbackSession.adBreakEventHandler.sendEvent(19, 0);
            } else {
                this.playbackSession.onAdBreakTriggered(CommercialBreakPlaybackTriggerEvent.NORMAL, -1);
            }
        }
    }

    /**
     * Fixed 1500 ms check used after returning to the host video, in place of the position-based
     * delay. It does nothing when polling is disabled and, unlike scheduleCheck, ignores the
     * current ad state.
     */
    public final void scheduleNextCheck() {
        if (!((VideoAdConfig) ServiceLocator2.get(13, 16885, this.serviceScope)).isPollingDisabled()) {
            TimeoutHandler timeoutHandler = this.checkHandler;
            timeoutHandler.removeMessages(1);
            timeoutHandler.sendEmptyMessageDelayed(1, 1500);
        }
    }

    /**
     * The polling check. Returning early while a CTA is rendered leaves no check queued, so
     * polling pauses until something reschedules it; every other path ends by re-arming message 1.
     */
    @Override
    public final void onTimeout() {
        if (this.playbackSession.isCtaRendered) {
            return;
        }
        // Applies to NONLIVE only, and only until midRollTriggered is set. It finds the first
        // MID_ROLL break in store order and, inside its lead window [ADN() - lead, ADN()], logs an
        // exposure through the countdown config once.
        if (this.adSourceType == AdBreakType.NONLIVE && !this.adBreakStore.getAdBreaks().isEmpty() && !this.midRollTriggered) {
            GraphQLInstreamVideoAdBreak midRollBreak = null;
            Iterator it = this.adBreakStore.getAdBreaks().iterator();
            while (it.hasNext()) {
                GraphQLInstreamVideoAdBreak candidate = (GraphQLInstreamVideoAdBreak) it.next();
                if (candidate.ADQ() == GraphQLInstreamPlacement.MID_ROLL) {
                    midRollBreak = candidate;
                    break;
                }
            }
            if (midRollBreak != null) {
                int midRollPositionMs = midRollBreak.ADN();
                int windowStartMs = midRollPositionMs - AdTimingPolicy.getLeadTimeMs((AdTimingPolicy) ServiceLocator2.get(9, 33781, this.serviceScope), this.adSourceType);
                if (((AdTimingPolicy) ServiceLocator2.get(9, 33781, this.serviceScope)).isPositionInRange(this.videoPlayer, windowStartMs, midRollPositionMs)) {
                    ((AdBreakCountdownConfig) ServiceLocator2.get(1, 16849, this.serviceScope)).config.logExposure(281874418172501L);
                    this.midRollTriggered = true;
                }
            }
        }
        CommercialBreakInfoTracker infoTracker = (CommercialBreakInfoTracker) ServiceLocator2.get(2, 34116, this.serviceScope);
        String videoId = this.rvpParam.getVideoId();
        boolean isPendingAd = false;
        // A null video id is excluded before TextUtils.equals, so only a real id equal to
        // pendingAdId skips the checks below.
        if (videoId != null && TextUtils.equals(videoId, infoTracker.pendingAdId)) {
            isPendingAd = true;
        }
        if (!isPendingAd) {
            // Close to the end of the video the post-roll is requested ahead of time instead of running the regular checks.
            boolean inPostRollPrefetchWindow = false;
            // The prefetch window only applies when the store has a current (post-roll) break.
            if (this.adBreakStore.getCurrentAdBreak() != null) {
                AdTimingPolicy adTimingPolicy = (AdTimingPolicy) ServiceLocator2.get(9, 33781, this.serviceScope);
                PlaybackInfo playbackInfo = this.videoPlayer;
                // The window runs from duration - postRollPrefetchWindowMs to the start of the
                // post-roll window (duration - 5000 by default). E.g. a 120000 ms video with a
                // 15000 ms prefetch window gives 105000 to 115000.
                inPostRollPrefetchWindow = adTimingPolicy.isPositionInRange(playbackInfo, playbackInfo.getVideoDurationMs() - ((VideoAdConfig) ServiceLocator2.get(13, 16885, this.serviceScope)).postRollPrefetchWindowMs(),
                        this.videoPlayer.getVideoDurationMs() - (!((VideoAdConfig) ServiceLocator2.get(13, 16885, this.serviceScope)).useCustomPostRollWindow() ? 5000 : ((VideoAdConfig) ServiceLocator2.get(13, 16885, this.serviceScope)).postRollWindowMs()))
                        && shouldRunAds();
            }
            // Inside that window the post-roll is fetched once every condition holds, and the
            // per-break checks in the else branch are skipped for this tick.
            if (inPostRollPrefetchWindow) {
                GraphQLInstreamVideoAdBreak postRollBreak = this.adBreakStore.getCurrentAdBreak();
                if (this.rvpParam.getVideoId() != null) {
                    AdBreakType adBreakType = this.adSourceType;
                    // Besides the type's config switch, the session must allow post-rolls, this
                    // video must not have seen the break, its placement must not be blocked and
                    // enough time must be spent.
                    if ((adBreakType != AdBreakType.NONLIVE || ((AdBreakCountdownConfig) ServiceLocator2.get(1, 16849, this.serviceScope)).countdownEnabled)
                            && (adBreakType != AdBreakType.VOD || ((AdConfigValues) ServiceLocator2.get(0, 16851, this.serviceScope)).enabled) && this.playbackSession.isPostRollAllowed()
                            && !((CommercialBreakInfoTracker) ServiceLocator2.get(2, 34116, this.serviceScope)).hasSeenAdBreak(this.rvpParam.getVideoId(), postRollBreak.ADM())
                            && !((CommercialBreakInfoTracker) ServiceLocator2.get(2, 34116, this.serviceScope)).isPlacementBlocked(postRollBreak.ADQ())
                            && ((AdTimingPolicy) ServiceLocator2.get(9, 33781, this.serviceScope)).hasEnoughTimeSpent(this.adSourceType, this.playbackSession.getVideoTimeSpent(this.videoPlayer))) {
                        ((AdBreakAnalytics) ServiceLocator2.get(10, 34124, this.serviceScope)).logPostRollRequested(this.playbackSession, this.rvpParam.getVideoId());
                        // The post-roll becomes current before its fetch, which uses the same
                        // time-spent and sound arguments as tryStartAdBreak.
                        this.playbackSession.setCurrentAdBreak(postRollBreak);
                        ((CommercialBreakInfoTracker) ServiceLocator2.get(2, 34116, this.serviceScope)).fetchAdBreak(this.rvpParam, postRollBreak, (int) this.playbackSession.getVideoTimeSpent(this.videoPlayer), this.videoPlayer.getVolume() > 0.0f, "ALADDIN", false);
                    }
                }
            } else if (this.adStatusCode != Constants.ENDED || !isInPostRollWindow()) {
                AbstractCollection adBreaks = this.adBreakStore.getAdBreaks();
                // A timed ad is announced at most once: it needs an ad story to be loaded and a
                // position past timedAdMinPositionMs, then BooleanEvent3(true) is posted and
                // timedAdShown blocks repeats.
                if (canShowTimedAd() && this.playbackSession.currentAdBreakStory != null && this.videoPlayer.getCurrentPositionMs() > ((VideoAdConfig) ServiceLocator2.get(13, 16885, this.serviceScope)).timedAdMinPositionMs()) {
                    this.eventBus.post(new BooleanEvent3(true));
                    this.playbackSession.timedAdShown = true;
                }
                // Each unfiltered break goes through three stages on every tick, each with its own
                // window: the fetch in tryStartAdBreak, the start indicator, then the actual start
                // in startAdBreak.
                for (GraphQLInstreamVideoAdBreak adBreak : (AbstractCollection<GraphQLInstreamVideoAdBreak>) adBreaks) {
                    if (!((AdBreakFilter) ServiceLocator2.get(3, 34528, this.serviceScope)).isFiltered(this.rvpParam, this.sessionKey, this.playerState, adBreak)) {
                        tryStartAdBreak(this, adBreak, false);
                        int breakPositionMs = adBreak.ADN();
                        AdBreakStateMachine session = this.playbackSession;
                        AbstractCollection playerTypesInStartIndicatorState = session.mPlayerTypesInStartIndicatorState;
                        // The start indicator needs this player type not already in the start
                        // indicator state, a supported ad type, the player in [ADN() - loading
                        // timeout, ADN()] without failure logging, and the break current and not
                        // skipped. E.g. ADN() 60000 with an 8000 ms loading timeout accepts 52000
                        // to 60000.
                        if ((playerTypesInStartIndicatorState == null || !playerTypesInStartIndicatorState.contains(session.playerType))
                                && ((AdBreakHelper) ServiceLocator2.get(11, 16854, this.serviceScope)).isAdBreakTypeSupported(this.adSourceType)
                                && isBreakEligible(adBreak, breakPositionMs, this.playbackSession.getAdBreakLoadingTimeoutMs(), 0, false) && this.playbackSession.isAdBreakCurrent(adBreak.ADM()) && !this.playbackSession.shouldSkipAdBreak()) {
                            this.playbackSession.onAdBreakStarted(breakPositionMs);
                            this.eventBus.post(new PlaybackConfigEvent(true, breakPositionMs, false, this.playbackSession.countdownVisible, false));
                            // The impression and indicator logs need tracking logs enabled,
                            // trackingData set and a video id; missing any of these skips only the
                            // logging.
                            if (!((VideoAdConfig) ServiceLocator2.get(13, 16885, this.serviceScope)).isTrackingLogDisabled()) {
                                JsonNode node = this.trackingData;
                                if (node != null) {
                                    String trackedVideoId = this.rvpParam.getVideoId();
                                    if (trackedVideoId != null) {
                                        ((TrackingLogger) ServiceLocator2.get(8, 16711, this.serviceScope))
                                                .logAdBreakImpression(node, trackedVideoId, adBreak.ADM(), this.sessionKey, this.playerState, this.videoPlayer.getCurrentPositionMs());
                                        ((AdBreakAnalytics) ServiceLocator2.get(10, 34124, this.serviceScope))
                                                .logAdBreakIndicatorShown(adBreak.ADM(), String.valueOf(adBreak.ADQ()), this.sessionKey, this.playbackSession,
                                                this.rvpParam.getVideoId());
                                    }
                                }
                            }
                            for (Object pendingBreak : this.pendingBreaks) {
                            }
                        }
                        // startAdBreak runs for every unfiltered break and applies its own tight
                        // window; far from the break it returns before any logging.
                        startAdBreak(this, adBreak, adBreak.ADN(), CommercialBreakPlaybackTriggerEvent.NORMAL);
                        int countdownPositionMs = adBreak.ADN();
                        // Countdown for NONLIVE interruptive breaks with a start indicator state.
                        // Within [ADN(), ADN() + 5000] the countdown is reset and a
                        // PlaybackConfigEvent is posted. When skipCountdownNearBreak is on, this
                        // is skipped within 200 ms either side of ADN().
                        if (this.rvpParam.getVideoId() != null && this.playbackSession.hasStartIndicatorState() && AdBreakHelper.isInterruptivePlacement(adBreak.ADQ()) && this.adSourceType == AdBreakType.NONLIVE) {
                            ScopedProvider2 scope = this.serviceScope;
                            if (((AdBreakCountdownConfig) ServiceLocator2.get(1, 16849, scope)).countdownEnabled
                                    && ((AdTimingPolicy) ServiceLocator2.get(9, 33781, scope)).isPositionInRange(this.videoPlayer, countdownPositionMs, countdownPositionMs + 5000)
                                    && (!((VideoAdConfig) ServiceLocator2.get(13, 16885, this.serviceScope)).skipCountdownNearBreak()
                                    || !((AdTimingPolicy) ServiceLocator2.get(9, 33781, this.serviceScope)).isPositionInRange(this.videoPlayer, countdownPositionMs - 200, countdownPositionMs + 200))) {
                                AdBreakStateMachine countdownSession = this.playbackSession;
                                // countdownStartMs is set to -1 before resetCountdown, so the
                                // countdown restarts with no start time.
                                countdownSession.countdownStartMs = -1L;
                                countdownSession.resetCountdown();
                                this.eventBus.post(new PlaybackConfigEvent(countdownPositionMs));
                            }
                        }
                    }
                }
                // With useCustomPostRollWindow on, a pending post-roll and a state other than
                // CREATOR_MESSAGE, event 15 is sent inside [duration - postRollWindowMs,
                // duration]. The impression is then logged the same way as a start indicator.
                if (this.adBreakStore.getCurrentAdBreak() != null && isInPostRollWindow() && shouldRunAds()) {
                    GraphQLInstreamVideoAdBreak currentAdBreak = this.adBreakStore.getCurrentAdBreak();
                    if (((VideoAdConfig) ServiceLocator2.get(13, 16885, this.serviceScope)).useCustomPostRollWindow() && this.playbackSession.getCurrentAdBreakState() != AdState.CREATOR_MESSAGE && this.playbackSession.adBreakStateTracker.postRollPending) {
                        AdTimingPolicy adTimingPolicy = (AdTimingPolicy) ServiceLocator2.get(9, 33781, this.serviceScope);
                        PlaybackInfo playbackInfo = this.videoPlayer;
                        if (adTimingPolicy.isPositionInRange(playbackInfo, playbackInfo.getVideoDurationMs() - ((VideoAdConfig) ServiceLocator2.get(13, 16885, this.serviceScope)).postRollWindowMs(),
                                this.videoPlayer.getVideoDurationMs())) {
                            this.playbackSession.adBreakEventHandler.sendEvent(15, 0L);
                            if (!((VideoAdConfig) ServiceLocator2.get(13, 16885, this.serviceScope)).isTrackingLogDisabled()) {
                                JsonNode node = this.trackingData;
                                if (node != null) {
                                    String trackedVideoId = this.rvpParam.getVideoId();
                                    if (trackedVideoId != null) {
                                        ((TrackingLogger) ServiceLocator2.get(8, 16711, this.serviceScope))
                                                .logAdBreakImpression(node, trackedVideoId, currentAdBreak.ADM(), this.sessionKey, this.playerState, this.videoPlayer.getCurrentPositionMs());
                                        ((AdBreakAnalytics) ServiceLocator2.get(10, 34124, this.serviceScope))
                                                .logAdBreakIndicatorShown(currentAdBreak.ADM(), String.valueOf(currentAdBreak.ADQ()), this.sessionKey, this.playbackSession,
                                                this.rvpParam.getVideoId());
                                    }
                                }
                            }
                        }
                    }
                }
                // A prefetched break with the player in [ADN(), ADN() + 3000] leads to a request
                // when MidRollFetcher is enabled for this player and no candidate is found.
                GraphQLInstreamVideoAdBreak prefetchedBreak = ((MidRollFetcher) ServiceLocator2.get(20, 34530, this.serviceScope)).getPrefetchedBreak(this.playbackSession, this.rvpParam, this.sessionKey, this.playerState);
                if (prefetchedBreak != null && ((AdTimingPolicy) ServiceLocator2.get(9, 33781, this.serviceScope)).isPositionInRange(this.videoPlayer, prefetchedBreak.ADN(), prefetchedBreak.ADN() + 3000)) {
                    MidRollFetcher midRollFetcher = (MidRollFetcher) ServiceLocator2.get(20, 34530, this.serviceScope);
                    AdBreakStateMachine prefetchSession = this.playbackSession;
                    RichVideoPlayerParams richVideoPlayerParams = this.rvpParam;
                    PlayerOrigin playerOrigin = this.sessionKey;
                    PlayerType playerType = this.playerState;
                    if (MidRollFetcher.isEnabled(midRollFetcher, richVideoPlayerParams, playerOrigin, playerType) && ((AdBreakCandidate) ServiceLocator2.get(1, 34529, midRollFetcher.scope)).findCandidate(prefetchSession, richVideoPlayerParams, true) == null) {
                        prefetchSession.midRollPrefetched = true;
                        // The request uses the schedule's preRollBreak as the current break and
                        // creates the request state on first use. It also stamps
                        // lastRequestTimeMs, the value prepareAdBreak checks against -1.
                        GraphQLInstreamVideoAdBreak preRollBreak = prefetchSession.adBreakStateTracker.schedule.preRollBreak;
                        preRollBreak.ADM();
                        if (prefetchSession.adRequestState == null) {
                            prefetchSession.adRequestState = new AdRequestState(playerOrigin, playerType);
                        }
                        prefetchSession.setCurrentAdBreak(preRollBreak);
                        prefetchSession.lastRequestTimeMs = prefetchSession.clock.now();
                        // Event 16 carries the AdBreakRequest, and isPrefetchPending is cleared
                        // after the dispatch.
                        AdBreakEventDispatcher.dispatch(prefetchSession.adBreakEventHandler, 16, new AdBreakRequest(preRollBreak, false, "ALADDIN"), false, 0L);
                        prefetchSession.isPrefetchPending = false;
                    }
                }
                StoryHolder currentAdBreakStory = this.playbackSession.currentAdBreakStory;
                // Switches between host and ad story on the first tick after currentAdBreakStory
                // appears or disappears; hostStoryActive makes each StartEvent fire once per
                // change.
                if (currentAdBreakStory != null && this.hostStoryActive) {
                    this.hostStoryActive = false;
                    this.eventBus.post(new StartEvent());
                } else if (currentAdBreakStory == null && !this.hostStoryActive) {
                    this.eventBus.post(new StartEvent());
                    this.hostStoryActive = true;
                }
            }
        }
        // Whether or not any check ran, the next tick is queued with the clamped delay, replacing
        // any pending one.
        int computeNextCheckDelay = computeNextCheckDelay(this);
        TimeoutHandler timeoutHandler = this.checkHandler;
        timeoutHandler.removeMessages(1);
        timeoutHandler.sendEmptyMessageDelayed(1, (long) computeNextCheckDelay);
    }

    /**
     * Maps the chosen action: 0 ends the break with HIDE_AD, 1 and 2 go to onHideAdRequested with
     * the same value, and anything else is ignored. A null num throws NullPointerException when
     * unboxed.
     */
    @Override
    public final void onAdActionSelected(Integer num) {
        switch (num.intValue()) {
            case 0:
                this.playbackSession.requestStateUpdate(CommercialBreakEndReason.HIDE_AD);
                break;
            case 1:
            case 2:
                this.playbackSession.onHideAdRequested(num);
                break;
            default:
                break;
        }
        for (Object pendingBreak : this.pendingBreaks) {
        }
    }

    /**
     * When the two types differ and the first one is WATCH, an open post-roll ending CTA screen is
     * dismissed. If this player then owns the current surface, the session's origin and type move
     * into the previous fields and take this controller's values, and a surface transition is
     * signalled. The start indicator flag then follows whether a current break exists, and a check
     * is queued. Otherwise polling stops by clearing checkHandler, unless polling is disabled.
     */
    @Override
    public final void onPlayerTypeChanged(PlayerType playerType, PlayerType playerType2) {
        if (playerType2 != playerType && playerType == PlayerType.WATCH) {
            AdBreakStateMachine adBreakStateMachine = this.playbackSession;
            if (adBreakStateMachine.getCurrentAdBreakState() == AdState.POST_ROLL_ENDING_CTA_SCREEN) {
                adBreakStateMachine.requestStateUpdate(CommercialBreakEndReason.POST_ROLL_ENDING_CTA_SCREEN_DISMISSAL);
            }
        }
        if (isOnWatchState(this)) {
            AdBreakStateMachine adBreakStateMachine2 = this.playbackSession;
            adBreakStateMachine2.previousPlayerOrigin = adBreakStateMachine2.playerOrigin;
            adBreakStateMachine2.playerOrigin = this.sessionKey;
            adBreakStateMachine2.previousPlayerType = adBreakStateMachine2.playerType;
            adBreakStateMachine2.playerType = this.playerState;
            adBreakStateMachine2.onSurfaceTransitionEvent();
            this.playbackSession.isStartIndicatorShown = this.adBreakStore.getCurrentAdBreak() != null;
            scheduleCheck(this);
        } else if (!((VideoAdConfig) ServiceLocator2.get(13, 16885, this.serviceScope)).isPollingDisabled()) {
            this.checkHandler.removeCallbacksAndMessages(null);
        }
    }
}
