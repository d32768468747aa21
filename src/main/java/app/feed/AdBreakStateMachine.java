/*
 * Holds the per-session state of in-stream ad breaks for one host video player and drives them
 * through states kept in an AdStateMachine tracker. Callers report player, fetch, visibility and
 * hide events through the instance methods. Most of these record a field and post a numbered
 * message to adBreakEventHandler instead of acting at once, while the static helpers
 * handleAdBreakStart, handleAdBreakEnd and resetState do the work when a break begins or ends.
 * Every state change goes through transitionAdBreakState, which passes it on to the notifier, the
 * platform state logger, the provider's listener and the analytics listener. Collaborators are
 * looked up from ServiceLocator2 on each use, and the fields are public, so other classes read and
 * write the same state.
 */
package app.feed;

import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import com.facebook.graphql.enums.GraphQLAdTriggerSource;
import com.facebook.graphql.enums.GraphQLInstreamAdsPlayerOrientation;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.enums.GraphQLLiveGamingAutoSqueezeBackStatus;
import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.commercialbreak.logging.InstreamAdPlatformStateUpdateLogger;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.fasterxml.jackson.databind.JsonNode;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * One instance per host session, identified by sessionId. Many long and int fields start at -1,
 * and onSurfaceTransitionEvent and onAdBreakStarted test for -1 as the unset value, so those
 * comparisons depend on keeping that convention.
 */
public final class AdBreakStateMachine {
    /**
     * Static preference key made by extending PrefKeys.ROOT with a fixed name, so it is one key
     * shared by every instance rather than one per session.
     */
    public static final PrefKey2 lastDefaultCreatorMessageShownTimestamp = (PrefKey2) PrefKeys.ROOT.extend("bmr_last_default_creator_message_shown_timestamp");
    public int currentAdBreakIndex;
    /**
     * Subtracted from the break story's media duration to get the time left, in
     * createAdBreakLoggingParams and onSurfaceTransitionEvent; resetState puts it back to 0, not
     * -1.
     */
    public long adBreakStartTimeMs;
    /**
     * Story of the break being fetched or played. handleAdBreakStart does nothing while it is
     * null; resetAdBreakData clears it and setAdBreakStory replaces it.
     */
    public StoryHolder currentAdBreakStory;
    /**
     * Set by setAdBreakStory from the outgoing story and used by transitionAdBreakState as the
     * notifier's story when currentAdBreakStory is null. resetState keeps it; handleAdBreakEnd
     * drops it only once isAdBreakPersisted has been set by the post-hide-ad path.
     */
    public StoryHolder previousAdBreakStory;
    public GraphQLInstreamAdsPlayerOrientation playerOrientation;
    public PlayerType playerType;
    public PlayerType previousPlayerType;
    /**
     * Countdown for the running break: pauseAdBreak pauses it, resumeAdBreakCountdown restarts it,
     * and resetState cancels it by setting its cancelled flag and removing its pending message 1.
     */
    public AdBreakDelayedTaskBase adBreakCountdownTimer;
    /**
     * Post-hide-ad timer; onHideAdRequested cancels any earlier one before starting a new one, so
     * this class never leaves two running.
     */
    public HideAdCountDownTimer hideAdCountdownTimer;
    /**
     * AdBreakInfo2 passed to the latest transitionAdBreakState call, including the same-state
     * calls made by onSurfaceTransitionEvent.
     */
    public AdBreakInfo2 adBreakTransitionParams;
    public AdSoundState adBreakSurfaceConfig;
    public PlayerOrigin playerOrigin;
    public PlayerOrigin previousPlayerOrigin;
    public VideoPlayerParams videoPlayerParams;
    /**
     * Tracking codes from the player params, set by setPlayerContext only for VOD or NONLIVE
     * breaks whose attach flag is on, otherwise null; passed to the start-indicator log.
     */
    public JsonNode storyJson;
    public String ctaText;
    public String adBreakRequestId;
    /**
     * Weak, so getPlayerContext can return null once the player params are collected; each reader
     * in this class checks for null before use.
     */
    public WeakReference playerContextRef;
    public boolean isAdBreakFlagged;
    public boolean isAdBreakEnded;
    public boolean isAdBreakCancelled;
    public boolean isAdBreakPaused;
    /**
     * Edge flag for onAdBreakOnscreen and onAdBreakOffscreen: each logs only when it flips the
     * value. handleAdBreakEnd reads it before resetState clears it.
     */
    public boolean isAdBreakOnscreen;
    public boolean isAdBreakClosed;
    public boolean isAdBreakDeferred;
    public boolean isAdBreakRequested;
    /**
     * Story for which isImpressionLogged was set; onAdImpressionLogged soft-reports if a later
     * impression arrives while a different story is current.
     */
    public StoryHolder lastImpressionStory;
    /**
     * Id from the last onHideAdRequested that reached the post-hide-ad path;
     * onSurfaceTransitionEvent passes it on as breakId.
     */
    public Integer hideAdRequestId;
    public boolean isImpressionLogged;
    public boolean isAdBreakLogged;
    /**
     * Break being handled; its ADQ() value is what getPlacement returns. setAdBreakIndex clears it
     * but resetState does not, so after a reset getPlacement still reports the finished break's
     * placement.
     */
    public GraphQLInstreamVideoAdBreak currentAdBreak;
    /**
     * Used by getPlacement only while currentAdBreak is null.
     */
    public GraphQLInstreamPlacement placementOverride;
    public long lastAdBreakTimestampMs;
    public long lastPlaybackPositionMs;
    public long adBreakEndTimeMs;
    public long lastSeekPositionMs;
    public long lastStateChangeMs;
    public long lastDurationMs;
    public long lastTimeoutMs;
    public boolean isSkippableAd;
    public boolean isHiddenAd;
    public CommercialBreakNoAdReason playbackHideReason;
    public long lastEndMs;
    public int playerPositionMs;
    /**
     * playerPositionMs less the story's start offset, floored at 0; see setPlayerPosition.
     */
    public int adjustedPositionMs;
    public boolean isAdFinished;
    public CommercialBreakEndReason stateUpdateReason;
    public int lastPlayerEventFlag;
    public long adBreakFetchTimestampMs;
    public Integer adBreakVisibilityState;
    public boolean isAdBreakQueued;
    public boolean isAdSuppressed;
    public long lastViewTimestampMs;
    public long lastFetchTimestampMs;
    public boolean isAdPlaybackActive;
    public boolean isAdFetchedEarly;
    public boolean isAdAutoplayAllowed;
    /**
     * Incremented by one for each AdLoadRequest that the two fetch handlers pass on with a live
     * player context, so it counts fetches, not milliseconds.
     */
    public long totalVideoTimeSpentMs;
    public long lastRequestTimeMs;
    public boolean isMidRollSuppressed;
    public long lastAdPlaybackMs;
    public boolean isAdBreakPersisted;
    public boolean isAdFetchPending;
    public boolean isSoundEnabled;
    public boolean isAdBreakSetupDoneFlag;
    public long lastSeekTimeMs;
    public long lastAdLoadMs;
    public long lastAdStartMs;
    /**
     * Time-spent baseline written by updateTotalVideoTimeSpent; getVideoTimeSpent subtracts it
     * only in baseline mode.
     */
    public long totalVideoTimeSpentOffset;
    public GraphQLAdTriggerSource adTriggerSource;
    public long lastBufferMs;
    public float playbackSpeed;
    public float volume;
    public int adBreakDisplayCount;
    public int adBreakSkipCount;
    public long lastPauseMs;
    /**
     * Pairs of auto squeeze-back status and Integer position, ordered by
     * AutoSqueezeBackComparator; isAutoSqueezeBackEnabled walks them in that order.
     */
    public final TreeSet autoSqueezeBackStatusSet;
    public String adBreakId;
    public boolean isAdBreakFromCache;
    public Boolean isStoryEligible;
    public boolean isCtaReady;
    public boolean isCtaVisible;
    /**
     * Ids of stories whose full view was logged; logFullViewedAd skips ids already here.
     * resetState swaps in a fresh set, so a new break may log the same id again.
     */
    public HashSet mFullViewedAdStoryId;
    /**
     * Ids recorded as rendered by markCtaRendered; together with pendingCtaStoryIds it decides
     * when logFullViewedAd fires, and that method empties both after a log.
     */
    public HashSet ctaRenderedStoryIds;
    /**
     * Ids for which onCtaStateChanged saw the CTA ready and visible; markCtaRendered logs the full
     * view once such an id is also rendered.
     */
    public HashSet pendingCtaStoryIds;
    /**
     * Checked by onCtaStateChanged: an id not in this set logs the full view at once, while an id
     * in it goes through the pending and rendered sets. logFullViewedAd clears it.
     */
    public HashSet mAdStoryIdWhichCTARendered;
    public boolean isStartIndicatorShown;
    public boolean isAdAutoplayAllowedFlag;
    /**
     * Maps a PlayerOrigin to an EnumSet that isSurfaceUsingGroot checks against the player type
     * resolved by PlayerTypeResolver.
     */
    public HashMap mPlayerSurfaceCurrentlyUsingGroot;
    /**
     * Weak reference to the PlaybackInfo read by getCurrentPositionMs; resetState clears it.
     */
    public WeakReference lastPlayerRef;
    /**
     * Player types currently in the start indicator; non-empty means hasStartIndicatorState is
     * true. Within this class only clearStartIndicatorState empties it.
     */
    public HashSet mPlayerTypesInStartIndicatorState;
    public long lastAdBreakEventMs;
    public long lastStartIndicatorMs;
    public long lastAdBreakTimeMs;
    public long lastAdStartTimestampMs;
    public boolean isAdBreakSetupDone;
    public int lastPlaybackState;
    public AdBreakTriggerType lastTriggerType;
    /**
     * High-water mark of the playback position, see getCurrentPositionMs; resetState sets it to 0.
     */
    public int maxPlayerPositionMs;
    public boolean isPreRollInjected;
    public AdRequestState adBreakLoggingState;
    /**
     * Scope passed to ServiceLocator2.get for most service lookups in this class.
     */
    public ScopedProvider2 injector;
    public final APAProviderShape0S0000000 adsProvider;
    public final String sessionId;
    public final VideoAdConfig adsConfig;
    public final AdBreakTracker adBreakTracker;
    public final LazyProvider2 adsGatekeeperSource;
    public final VideoAdConfig adBreakContext;
    public final CommercialBreakInfoTracker adBreakSessionManager;
    public final UptimeClock clock;
    public final CommercialBreakLogger adBreakLoggerEvents;
    public final AdImpressionDispatcher adVideoEventDispatcher;
    public final VideoEventLogger commercialBreakLogger;
    public AdBreakAnalytics adBreakListener;
    public final LazyProvider2 socialPlayerSource;
    public final LegacyFeatureFlags adBreakTimingConfig;
    /**
     * Cleared with the rest of the break data by resetAdBreakData.
     */
    public ArrayList pendingAdBreaks;
    /**
     * Holds the current, previous and older states plus the break index, break type and flags;
     * getCurrentAdBreakState and getPreviousAdBreakState read from it.
     */
    public AdStateMachine adBreakStateTracker;
    /**
     * Runs events as numbered messages; several methods clear its handler before posting, so a
     * newer event replaces any queued one.
     */
    public MessageQueue2 adBreakEventHandler;
    public GraphQLMedia adBreakMedia;
    public final AdBreakProvider adBreakProvider;
    public final AdPlatformStateLogger adBreakStateLogger;

    public AdBreakStateMachine(InjectorContext injectorContext, RichVideoPlayerParams richVideoPlayerParams, VideoAdConfig experimentGate5, AdBreakTracker adBreakTracker, LazyProvider2 lazyProvider, VideoAdConfig videoAdConfig, CommercialBreakInfoTracker commercialBreakInfoTracker, UptimeClock uptimeClock, CommercialBreakLogger commercialBreakLogger, AdImpressionDispatcher adImpressionDispatcher, VideoEventLogger videoEventLogger, AdBreakAnalytics adBreakAnalytics, AdStateRegistry adStateRegistry, LazyProvider2 lazyProvider2, LegacyFeatureFlags legacyFeatureFlags) {
        this.currentAdBreak = null;
        this.placementOverride = null;
        // -1 marks a timestamp or position not yet recorded; counters, offsets, speed and volume
        // start at 0.
        this.lastAdBreakTimestampMs = -1;
        this.lastPlaybackPositionMs = -1;
        this.adBreakEndTimeMs = -1;
        this.lastSeekPositionMs = -1;
        this.lastStateChangeMs = -1;
        this.lastDurationMs = -1;
        this.lastTimeoutMs = -1;
        this.isSkippableAd = false;
        this.isHiddenAd = false;
        this.playbackHideReason = CommercialBreakNoAdReason.NONE;
        this.lastEndMs = -1;
        this.playerPositionMs = -1;
        this.adjustedPositionMs = -1;
        this.isAdFinished = false;
        this.stateUpdateReason = CommercialBreakEndReason.NONE;
        this.lastPlayerEventFlag = -1;
        this.adBreakFetchTimestampMs = -1;
        this.adBreakVisibilityState = Constants.DEFAULT;
        this.isAdBreakQueued = false;
        this.isAdSuppressed = false;
        this.lastViewTimestampMs = -1;
        this.lastFetchTimestampMs = -1;
        this.isAdPlaybackActive = false;
        this.isAdFetchedEarly = false;
        this.isAdAutoplayAllowed = false;
        this.totalVideoTimeSpentMs = 0;
        this.lastRequestTimeMs = -1;
        this.isMidRollSuppressed = false;
        this.lastAdPlaybackMs = -1;
        this.isAdBreakPersisted = false;
        this.isAdFetchPending = false;
        this.isAdBreakSetupDoneFlag = false;
        this.lastSeekTimeMs = -1;
        this.lastAdLoadMs = -1;
        this.lastAdStartMs = -1;
        this.totalVideoTimeSpentOffset = 0;
        this.adTriggerSource = GraphQLAdTriggerSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        this.lastBufferMs = -1;
        this.playbackSpeed = 0.0f;
        this.volume = 0.0f;
        this.adBreakDisplayCount = 0;
        this.adBreakSkipCount = 0;
        this.lastPauseMs = -1;
        this.autoSqueezeBackStatusSet = new TreeSet(new AutoSqueezeBackComparator(this));
        this.adBreakId = null;
        this.isAdBreakFromCache = false;
        this.isStoryEligible = null;
        this.isCtaReady = false;
        this.isCtaVisible = false;
        this.mFullViewedAdStoryId = new HashSet();
        this.ctaRenderedStoryIds = new HashSet();
        this.pendingCtaStoryIds = new HashSet();
        this.mAdStoryIdWhichCTARendered = new HashSet();
        this.isStartIndicatorShown = false;
        this.isAdAutoplayAllowedFlag = false;
        this.mPlayerSurfaceCurrentlyUsingGroot = new HashMap();
        this.lastPlayerRef = null;
        this.mPlayerTypesInStartIndicatorState = new HashSet();
        this.lastAdBreakEventMs = -1;
        this.lastStartIndicatorMs = -1;
        this.lastAdBreakTimeMs = -1;
        this.lastAdStartTimestampMs = -1;
        this.isAdBreakSetupDone = false;
        this.lastPlaybackState = 0;
        this.lastTriggerType = AdBreakTriggerType.NONE;
        this.maxPlayerPositionMs = 0;
        this.isPreRollInjected = false;
        this.adBreakLoggingState = null;
        this.injector = new ScopedProvider2(23, injectorContext);
        this.adsProvider = new APAProviderShape0S0000000(injectorContext, 890);
        // The player params id becomes sessionId, the key used with CommercialBreakInfoTracker and
        // for matching the active or social player.
        this.sessionId = richVideoPlayerParams.getId();
        this.adsConfig = experimentGate5;
        this.adBreakTracker = adBreakTracker;
        this.adsGatekeeperSource = lazyProvider;
        this.adBreakContext = videoAdConfig;
        this.adBreakSessionManager = commercialBreakInfoTracker;
        this.clock = uptimeClock;
        this.adBreakLoggerEvents = commercialBreakLogger;
        this.adVideoEventDispatcher = adImpressionDispatcher;
        this.commercialBreakLogger = videoEventLogger;
        this.adBreakListener = adBreakAnalytics;
        this.socialPlayerSource = lazyProvider2;
        this.adBreakTimingConfig = legacyFeatureFlags;
        this.pendingAdBreaks = new ArrayList();
        AdBreakType playbackType = AdBreakHelper.getPlaybackType(richVideoPlayerParams);
        final StoryHolder storyHolder = MediaUtils.getStoryHolder(richVideoPlayerParams);
        // The tracker and its breakType must exist before setPlayerContext, which reads
        // adBreakStateTracker.breakType to decide whether to keep tracking codes; calling it
        // earlier would dereference a null tracker.
        this.adBreakStateTracker = new AdStateMachine(adStateRegistry, this.sessionId, AdState.AD_BREAK_NONE, new AdBreakSchedule(storyHolder), this);
        this.adBreakStateTracker.breakType = playbackType;
        setPlayerContext(richVideoPlayerParams);
        // Seeds the tracker's dismissed flag from a looked-up Boolean.
        this.adBreakStateTracker.isDismissed = (Boolean) ServiceLocator2.get(15, 34115, this.injector);
        // NONLIVE sessions get a NonLiveAdBreakQueue configured from the experiment config; every
        // other break type uses DefaultAdBreakQueue.
        this.adBreakEventHandler = playbackType == AdBreakType.NONLIVE ? new NonLiveAdBreakQueue(this, experimentGate5.nonLiveQueueConfig()) : new DefaultAdBreakQueue(this);
        if (storyHolder != null) {
            GraphQLStory graphQLStory = (GraphQLStory) storyHolder.story;
            if (graphQLStory != null) {
                this.adBreakMedia = MediaUtils.getMedia(graphQLStory);
                graphQLStory = (GraphQLStory) storyHolder.story;
                // A story without AEg() whose media has ADw() marks the ad as fetched early; the
                // first fetch handled by onAdBreakPlayerEvent or onPreRollAdBreakEvent clears the
                // flag.
                if (graphQLStory.AEg() == null && this.adBreakMedia != null && this.adBreakMedia.ADw() != null) {
                    this.isAdFetchedEarly = true;
                }
            }
        }
        this.adBreakProvider = new DefaultAdBreakProvider();
        // Built after the other fields with this instance passed in; it logs STATE_MACHINE_INIT
        // only when that logging is enabled in config.
        this.adBreakStateLogger = new AdPlatformStateLogger(this.adsProvider, this);
        if (((VideoAdConfig) ServiceLocator2.get(1, 16885, this.adBreakStateLogger.injector)).isStateMachineInitLoggingEnabled()) {
            AdPlatformStateLogger.log(this.adBreakStateLogger, InstreamAdPlatformStateUpdateLogger.InstreamAdPlatformEvent.STATE_MACHINE_INIT, null, null, null);
        }
    }

    /**
     * The onscreen check must run before resetState, which sets isAdBreakOnscreen to false.
     * Pre-roll breaks mark the tracker started, and injected pre-rolls log their end. After the
     * reset the state goes to AD_BREAK_NONE with the placement still taken from currentAdBreak,
     * which resetState leaves in place; previousAdBreakStory is dropped only after a post-hide-ad
     * break.
     */
    public static void handleAdBreakEnd(final AdBreakStateMachine adBreakStateMachine) {
        if (adBreakStateMachine.isAdBreakOnscreen) {
            adBreakStateMachine.adBreakListener.onOnscreenAdBreakEnded(adBreakStateMachine);
        }
        if (adBreakStateMachine.getPlacement() == GraphQLInstreamPlacement.PRE_ROLL) {
            adBreakStateMachine.adBreakStateTracker.hasStarted = true;
        }
        if (adBreakStateMachine.getPlacement() == GraphQLInstreamPlacement.PRE_ROLL && adBreakStateMachine.isPreRollInjected) {
            final PlayerTransitionLogger injectedVideoLogger = (PlayerTransitionLogger) ServiceLocator2.get(20, 33801, adBreakStateMachine.injector);
            if (injectedVideoLogger.loggingEnabled) {
                PlayerTransitionLogger.logTransition(injectedVideoLogger, "player_injected_video_preroll_ended", null, null);
            }
        }
        resetState(adBreakStateMachine);
        AdBreakDebugTracer.trace((AdBreakDebugTracer) ServiceLocator2.get(13, 33820, adBreakStateMachine.injector), "AD_BREAK_END_BREAK");
        transitionToAdBreakState(adBreakStateMachine, AdState.AD_BREAK_NONE);
        if (adBreakStateMachine.isAdBreakPersisted) {
            adBreakStateMachine.previousAdBreakStory = null;
        }
    }

    /**
     * Moves into AD_BREAK for the fetched story; without a current story it returns with no
     * change. The end time becomes the story's full media duration, and the transition carries
     * only the placement. Entering AD_BREAK does not call adBreakListener.onStateChanged, because
     * transitionAdBreakState skips that call for AD_BREAK.
     */
    public static void handleAdBreakStart(final AdBreakStateMachine adBreakStateMachine) {
        if (adBreakStateMachine.currentAdBreakStory == null) {
            return;
        }
        if (adBreakStateMachine.getPlacement() == GraphQLInstreamPlacement.PRE_ROLL) {
            adBreakStateMachine.isAdAutoplayAllowed = true;
        }
        final Object story = adBreakStateMachine.currentAdBreakStory.story;
        if (story != null && ((GraphQLStory) story).AEg() != null) {
            adBreakStateMachine.ctaText = ((GraphQLStory) adBreakStateMachine.currentAdBreakStory.story).AEg().AFN(181);
        }
        final AdBreakInfo2 adBreakInfo2 = new AdBreakInfo2();
        adBreakInfo2.placement = adBreakStateMachine.getPlacement();
        adBreakStateMachine.adBreakEndTimeMs = InstreamVideoAdBreakStoryUtil.getMediaDuration(adBreakStateMachine.currentAdBreakStory);
        adBreakStateMachine.adBreakVisibilityState = Constants.DEFAULT;
        // The queued flag comes from a gatekeeper read with the default option.
        adBreakStateMachine.isAdBreakQueued = ((GatekeeperStore) ServiceLocator2.get(0, 41690, adBreakStateMachine.adBreakContext.config)).getBooleanWithOption(281874409259503L, ExperimentOption.BOOLEAN_DEFAULT);
        transitionAdBreakState(adBreakStateMachine, AdState.AD_BREAK, adBreakInfo2);
    }

    /**
     * Pending queue messages are removed first so none runs against half-cleared fields. The
     * countdown gets both its cancelled flag and removal of message 1. Left untouched:
     * currentAdBreak, previousAdBreakStory, isAdBreakPersisted, isAdBreakPaused, the
     * start-indicator set and the CTA rendered and pending sets.
     */
    public static void resetState(final AdBreakStateMachine adBreakStateMachine) {
        adBreakStateMachine.adBreakEventHandler.handler.removeCallbacksAndMessages(null);
        adBreakStateMachine.adBreakSessionManager.resetAdBreak(adBreakStateMachine.sessionId);
        if (adBreakStateMachine.adBreakCountdownTimer != null) {
            final AdBreakDelayedTaskBase adBreakDelayedTaskBase = adBreakStateMachine.adBreakCountdownTimer;
            adBreakDelayedTaskBase.cancelled = true;
            adBreakDelayedTaskBase.handler.removeMessages(1);
        }
        adBreakStateMachine.resetAdBreakData();
        adBreakStateMachine.adBreakStartTimeMs = 0L;
        adBreakStateMachine.ctaText = null;
        adBreakStateMachine.isAdBreakEnded = false;
        adBreakStateMachine.lastSeekPositionMs = -1L;
        adBreakStateMachine.lastStateChangeMs = -1L;
        adBreakStateMachine.lastDurationMs = -1L;
        adBreakStateMachine.isImpressionLogged = false;
        adBreakStateMachine.isAdBreakLogged = false;
        adBreakStateMachine.lastImpressionStory = null;
        adBreakStateMachine.isAdBreakOnscreen = false;
        adBreakStateMachine.playbackHideReason = CommercialBreakNoAdReason.NONE;
        adBreakStateMachine.stateUpdateReason = CommercialBreakEndReason.NONE;
        adBreakStateMachine.isAdBreakCancelled = false;
        adBreakStateMachine.isMidRollSuppressed = false;
        adBreakStateMachine.isAdSuppressed = false;
        adBreakStateMachine.adBreakStateTracker.isSkipped = false;
        adBreakStateMachine.isCtaReady = false;
        adBreakStateMachine.isCtaVisible = false;
        adBreakStateMachine.mFullViewedAdStoryId = new HashSet();
        adBreakStateMachine.maxPlayerPositionMs = 0;
        adBreakStateMachine.lastPlayerRef = null;
    }

    /**
     * Shortcut for transitions whose AdBreakInfo2 needs only the placement.
     */
    public static void transitionToAdBreakState(final AdBreakStateMachine adBreakStateMachine, final AdState adState) {
        final AdBreakInfo2 adBreakInfo2 = new AdBreakInfo2();
        adBreakInfo2.placement = adBreakStateMachine.getPlacement();
        transitionAdBreakState(adBreakStateMachine, adState, adBreakInfo2);
    }

    /**
     * The tracker moves first so the state getters below see the new state. The notifier and
     * adBreakListener.onStateChanged run only when current differs from previous after
     * transitionTo, and the latter is also skipped when the new state is AD_BREAK. The platform
     * state logger and the provider's listener run on every call, same-state calls included.
     */
    public static void transitionAdBreakState(final AdBreakStateMachine adBreakStateMachine, final AdState adState, final AdBreakInfo2 adBreakTransitionParams) {
        adBreakStateMachine.adBreakStateTracker.transitionTo(adState);
        adBreakStateMachine.adBreakTransitionParams = adBreakTransitionParams;
        if (adBreakStateMachine.getCurrentAdBreakState() != adBreakStateMachine.getPreviousAdBreakState()) {
            // With no current story the notifier gets the previous one, which is how
            // handleAdBreakEnd's AD_BREAK_NONE still names a story after resetState cleared the
            // current one.
            final StoryHolder story = adBreakStateMachine.currentAdBreakStory;
            ((AdBreakStateNotifier) ServiceLocator2.get(12, 34125, adBreakStateMachine.injector)).notifyState(adBreakStateMachine.currentAdBreak, story == null ? adBreakStateMachine.previousAdBreakStory : story, adState, false);
        }
        adBreakStateMachine.adBreakStateLogger.onStateUpdated();
        final AdBreakStateListener2 listener = adBreakStateMachine.adBreakProvider.getListener();
        if (listener != null) {
            listener.onAdBreakStateChanged(adBreakStateMachine.getCurrentAdBreakState(), adBreakStateMachine.getPreviousAdBreakState(), adBreakStateMachine.adBreakStateTracker.olderState, adBreakTransitionParams);
        }
        if (adBreakStateMachine.getCurrentAdBreakState() != adBreakStateMachine.getPreviousAdBreakState() && adBreakStateMachine.getCurrentAdBreakState() != AdState.AD_BREAK) {
            adBreakStateMachine.adBreakListener.onStateChanged(adBreakStateMachine);
        }
    }

    /**
     * Handles an AdLoadRequest payload and ignores any other object; nothing happens once the
     * player context has been collected.
     */
    public static void onAdBreakPlayerEvent(final AdBreakStateMachine adBreakStateMachine, final Object o) {
        if (o instanceof AdLoadRequest) {
            final AdLoadRequest adLoadRequest = (AdLoadRequest) o;
            final GraphQLInstreamVideoAdBreak adBreak = adLoadRequest.adBreak;
            final boolean b = adLoadRequest.forceFetch;
            final String source = adLoadRequest.source;
            final RichVideoPlayerParams playerContext = adBreakStateMachine.getPlayerContext();
            if (playerContext != null) {
                ++adBreakStateMachine.totalVideoTimeSpentMs;
                adBreakStateMachine.isAdFetchedEarly = false;
                // The request's break, force flag and source pass through; the other two arguments
                // are always 0 and false here.
                adBreakStateMachine.adBreakSessionManager.fetchAdBreak(playerContext, adBreak, 0, b, source, false);
            }
        }
    }

    /**
     * Same fetch as onAdBreakPlayerEvent, followed by PRE_ROLL_WAIT_FOR_FETCHING_ADS; without a
     * player context the state stays as it is.
     */
    public static void onPreRollAdBreakEvent(final AdBreakStateMachine adBreakStateMachine, final Object o) {
        if (o instanceof AdLoadRequest) {
            final AdLoadRequest adLoadRequest = (AdLoadRequest) o;
            final GraphQLInstreamVideoAdBreak adBreak = adLoadRequest.adBreak;
            final boolean b = adLoadRequest.forceFetch;
            final String source = adLoadRequest.source;
            final RichVideoPlayerParams playerContext = adBreakStateMachine.getPlayerContext();
            if (playerContext != null) {
                ++adBreakStateMachine.totalVideoTimeSpentMs;
                adBreakStateMachine.isAdFetchedEarly = false;
                adBreakStateMachine.adBreakSessionManager.fetchAdBreak(playerContext, adBreak, 0, b, source, false);
                transitionToAdBreakState(adBreakStateMachine, AdState.PRE_ROLL_WAIT_FOR_FETCHING_ADS);
            }
        }
    }

    /**
     * Two modes chosen by useTimeSpentBaseline. In baseline mode the offset is overwritten with
     * the listener's current total, so getVideoTimeSpent later returns time since this call: a
     * total of 5000 now and 8000 later gives 3000. Otherwise the total is added to the offset and
     * onPlaybackStarted is called on the listener; getVideoTimeSpent ignores the offset in that
     * mode.
     */
    public final void updateTotalVideoTimeSpent(final VideoPlaybackListener videoPlaybackListener) {
        if (this.adsConfig.useTimeSpentBaseline()) {
            this.totalVideoTimeSpentOffset = videoPlaybackListener.getTotalVideoTimeSpent();
        }
        else {
            this.totalVideoTimeSpentOffset = videoPlaybackListener.getTotalVideoTimeSpent() + this.totalVideoTimeSpentOffset;
            videoPlaybackListener.onPlaybackStarted();
        }
    }

    /**
     * Position from the provider's listener, or 0 when there is none.
     */
    public final int getAdPositionMs() {
        final AdBreakStateListener2 listener = this.adBreakProvider.getListener();
        if (listener != null) {
            return listener.getCurrentPositionMs();
        }
        return 0;
    }

    /**
     * Never goes backwards: a player at 12000 that seeks back to 4000 still yields 12000 until
     * resetState zeroes the mark. With no PlaybackInfo, or one already collected, it returns 0 and
     * leaves the mark unchanged.
     */
    public final int getCurrentPositionMs() {
        if (this.lastPlayerRef != null) {
            final PlaybackInfo playbackInfo = (PlaybackInfo) this.lastPlayerRef.get();
            if (playbackInfo != null) {
                final int currentPositionMs = playbackInfo.getCurrentPositionMs();
                final int maxPlayerPositionMs = this.maxPlayerPositionMs;
                this.maxPlayerPositionMs = Math.max(currentPositionMs, maxPlayerPositionMs);
                return this.maxPlayerPositionMs;
            }
        }
        return 0;
    }

    /**
     * The player-specific path needs player loading timeouts on, a non-null playerType, and either
     * INLINE_PLAYER with the inline flag or CHANNEL_PLAYER with the channel flag; other types fall
     * through. Then, unless the override is disabled, a break with an adBreakId uses the cached-ad
     * timeout and one without uses the regular one. All other cases take AdTimingPolicy's value.
     */
    public final int getAdBreakLoadingTimeoutMs() {
        final AdBreakHelper videoAdHelper = (AdBreakHelper) ServiceLocator2.get(2, 16854, this.injector);
        final PlayerType playerType = this.playerType;
        final boolean b2 = ((VideoAdConfig) ServiceLocator2.get(5, 16885, videoAdHelper.serviceProvider)).isPlayerLoadingTimeoutEnabled() && playerType != null && ((playerType != PlayerType.INLINE_PLAYER) ? (playerType == PlayerType.CHANNEL_PLAYER && ((VideoAdConfig) ServiceLocator2.get(5, 16885, videoAdHelper.serviceProvider)).isChannelLoadingTimeoutEnabled()) : ((VideoAdConfig) ServiceLocator2.get(5, 16885, videoAdHelper.serviceProvider)).isInlineLoadingTimeoutEnabled());
        if (b2 && !this.adsConfig.isLoadingTimeoutOverrideDisabled()) {
            return (this.adBreakId != null) ? this.adsConfig.cachedAdLoadingTimeoutMs() : this.adsConfig.adLoadingTimeoutMs();
        }
        return ((AdTimingPolicy) ServiceLocator2.get(5, 33781, this.injector)).getTimeoutMs();
    }

    /**
     * Distance between lastFetchTimestampMs and the ad position, for example 10000 and 12500 give
     * 2500. A position of 0, including the no-listener case, returns -1 instead.
     */
    public final long getPlaybackDeltaMs() {
        final AdBreakStateListener2 listener = this.adBreakProvider.getListener();
        int positionMs;
        if (listener != null) {
            positionMs = listener.getCurrentPositionMs();
        }
        else {
            positionMs = 0;
        }
        if (positionMs != 0) {
            return Math.abs(this.lastFetchTimestampMs - positionMs);
        }
        return -1L;
    }

    /**
     * A null listener gives -1 in both modes. Without the baseline the raw total is returned; with
     * it the total minus the offset is floored at 0, so an offset of 9000 against a total of 7000
     * gives 0 rather than a negative time.
     */
    public final long getVideoTimeSpent(final VideoPlaybackListener playbackInfo) {
        if (!this.adsConfig.useTimeSpentBaseline()) {
            if (playbackInfo == null) {
                return -1L;
            }
            return playbackInfo.getTotalVideoTimeSpent();
        }
        else {
            if (playbackInfo != null) {
                return Math.max(0L, playbackInfo.getTotalVideoTimeSpent() - this.totalVideoTimeSpentOffset);
            }
            return -1L;
        }
    }

    /**
     * Order is currentAdBreak's ADQ(), then placementOverride, then MID_ROLL, so no break and no
     * override reads as mid-roll.
     */
    public final GraphQLInstreamPlacement getPlacement() {
        if (this.currentAdBreak != null) {
            return this.currentAdBreak.ADQ();
        }
        if (this.placementOverride != null) {
            return this.placementOverride;
        }
        return GraphQLInstreamPlacement.MID_ROLL;
    }

    /**
     * Looked up on each call; nothing is cached here.
     */
    public final AdBreakListManager getAdBreakTracker() {
        return (AdBreakListManager) ServiceLocator2.get(14, 33897, this.injector);
    }

    public final IntStateTracker getAdTimingTracker() {
        return (IntStateTracker) ServiceLocator2.get(9, 33823, this.injector);
    }

    public final AdState getCurrentAdBreakState() {
        return this.adBreakStateTracker.currentState;
    }

    public final AdState getPreviousAdBreakState() {
        return this.adBreakStateTracker.previousState;
    }

    /**
     * Snapshot for event logging; isSponsored is false once the player context has been collected.
     */
    public final AdLogEntry createAdBreakEventParams() {
        final AdLogEntry adLogEntry = new AdLogEntry();
        adLogEntry.endingReason = this.stateUpdateReason;
        adLogEntry.noAdReason = this.playbackHideReason;
        final RichVideoPlayerParams playerContext = this.getPlayerContext();
        adLogEntry.isSponsored = playerContext != null && playerContext.videoPlayerParams.BFL();
        adLogEntry.ctaText = this.ctaText;
        adLogEntry.playerOrigin = this.getPlayerOrigin();
        adLogEntry.adBreakIndex = this.adBreakStateTracker.index;
        adLogEntry.instreamPlacement = this.getPlacement().toString();
        adLogEntry.adBreakPlayerType = this.playerType;
        adLogEntry.isCancelled = this.isAdBreakCancelled;
        adLogEntry.triggerType = this.lastTriggerType;
        return adLogEntry;
    }

    /**
     * remainingAdDurationSec uses integer division: a 30500 ms story with adBreakStartTimeMs 10000
     * gives 20500 / 1000 = 20.
     */
    public final CommercialBreakInfo createAdBreakLoggingParams() {
        final CommercialBreakInfo commercialBreakInfo = new CommercialBreakInfo();
        commercialBreakInfo.hostVideoId = this.sessionId;
        commercialBreakInfo.adBreakState = this.getCurrentAdBreakState();
        commercialBreakInfo.lastAdBreakState = this.getPreviousAdBreakState();
        commercialBreakInfo.instreamVideoAdType = this.adBreakStateTracker.breakType;
        final RichVideoPlayerParams playerContext = this.getPlayerContext();
        commercialBreakInfo.isSponsored = playerContext != null && playerContext.videoPlayerParams.BFL();
        commercialBreakInfo.playerOrigin = this.getPlayerOrigin();
        commercialBreakInfo.adBreakIndex = this.adBreakStateTracker.index;
        commercialBreakInfo.instreamPlacement = this.getPlacement().toString();
        commercialBreakInfo.remainingAdDurationSec = (InstreamVideoAdBreakStoryUtil.getMediaDuration(this.currentAdBreakStory) - this.adBreakStartTimeMs) / 1000L;
        commercialBreakInfo.startTimeMs = this.adBreakStartTimeMs;
        return commercialBreakInfo;
    }

    /**
     * DEFAULT when no origin has been set.
     */
    public final PlayerOrigin getPlayerOrigin() {
        PlayerOrigin playerOrigin;
        if ((playerOrigin = this.playerOrigin) == null) {
            playerOrigin = PlayerOrigin.DEFAULT;
        }
        return playerOrigin;
    }

    public final RichVideoPlayerParams getPlayerContext() {
        RichVideoPlayerParams richVideoPlayerParams;
        if (this.playerContextRef != null) {
            richVideoPlayerParams = (RichVideoPlayerParams) this.playerContextRef.get();
        }
        else {
            richVideoPlayerParams = null;
        }
        return richVideoPlayerParams;
    }

    /**
     * Only a SOCIAL_PLAYER with a playlist controller present yields an id; CHANNEL_PLAYER does
     * not, unlike in isSocialPlayerActive.
     */
    public final String getSocialPlayerId() {
        if (this.socialPlayerSource.get() != null && this.playerType == PlayerType.SOCIAL_PLAYER) {
            return ((PlaylistController) this.socialPlayerSource.get()).sessionId;
        }
        return null;
    }

    /**
     * Clears only the fetched-break data, leaving timers, queue and state alone.
     * onAdImpressionLogged also calls it through adBreaksById for every other session.
     */
    public final void resetAdBreakData() {
        this.currentAdBreakStory = null;
        this.pendingAdBreaks.clear();
        this.adBreakId = null;
        this.isAdBreakFromCache = false;
        this.isStoryEligible = null;
        this.lastAdStartTimestampMs = -1L;
        this.isAdBreakSetupDone = false;
        this.adBreakStateTracker.isEnded = false;
    }

    /**
     * When the helper allows truncation for this story, player type and placement, message 5 is
     * posted; otherwise requestStateUpdate posts message 3 with the truncated reason already
     * stored.
     */
    public final void onLongerAdBreakTruncated() {
        this.stateUpdateReason = CommercialBreakEndReason.LONGER_AD_BREAK_TRUNCATED;
        if (((AdBreakHelper) ServiceLocator2.get(2, 16854, this.injector)).canTruncateLongerAdBreak(this.currentAdBreakStory, this.playerType, this.getPlacement())) {
            this.adBreakEventHandler.post(5, 0L);
            return;
        }
        this.requestStateUpdate(this.stateUpdateReason);
    }

    /**
     * Recomputes adBreakEndTimeMs for the new surface and re-enters the current state so listeners
     * get fresh AdBreakInfo2. The switch keys on AdState ordinals, so reordering that enum changes
     * which branch runs.
     */
    public final void onSurfaceTransitionEvent() {
        final AdPlatformStateLogger adBreakStateLogger = this.adBreakStateLogger;
        if (((VideoAdConfig) ServiceLocator2.get(1, 16885, adBreakStateLogger.injector)).isSurfaceTransitionLoggingEnabled()) {
            AdPlatformStateLogger.log(adBreakStateLogger, InstreamAdPlatformStateUpdateLogger.InstreamAdPlatformEvent.SURFACE_TRANSITION, null, null, null);
        }
        final AdBreakInfo2 adBreakInfo2 = new AdBreakInfo2();
        adBreakInfo2.placement = this.getPlacement();
        switch (this.getCurrentAdBreakState().ordinal()) {
            // Ordinals 0 and 6 keep the old end time; 2 and 5 use the time left in the story and
            // carry the fetch time and the hide-ad id.
            case 0:
            case 6:
                break;
            case 2:
            case 5: {
                this.adBreakEndTimeMs = InstreamVideoAdBreakStoryUtil.getMediaDuration(this.currentAdBreakStory) - this.adBreakStartTimeMs;
                adBreakInfo2.timeMs = this.adBreakFetchTimestampMs;
                adBreakInfo2.breakId = this.hideAdRequestId;
                break;
            }
            case 4: {
                // Falls back to lastViewTimestampMs when no state change is recorded; for example
                // -1 and 9000 give 9000 - 2000 = 7000.
                final long n = (this.lastStateChangeMs == -1L) ? this.lastViewTimestampMs : this.lastStateChangeMs;
                this.adBreakEndTimeMs = n - 2000L;
                break;
            }
            default: {
                // Same fallback without the 2000 ms subtraction.
                this.adBreakEndTimeMs = ((this.lastStateChangeMs == -1L) ? this.lastViewTimestampMs : this.lastStateChangeMs);
                break;
            }
        }
        transitionAdBreakState(this, this.getCurrentAdBreakState(), adBreakInfo2);
    }

    /**
     * Forgets every player type in the start indicator and the ad start time, then reports the
     * change to the platform state logger.
     */
    public final void clearStartIndicatorState() {
        this.mPlayerTypesInStartIndicatorState.clear();
        this.lastAdStartTimestampMs = -1L;
        this.adBreakStateLogger.onStateUpdated();
    }

    /**
     * Logs at most once per break: isAdBreakSetupDone is reset by setAdBreakStory on a new story
     * and by onAdBreakStarted when the first player type enters.
     */
    public final void logStartIndicator() {
        if (this.isAdBreakSetupDone) {
            return;
        }
        this.isAdBreakSetupDone = true;
        this.commercialBreakLogger.logStartIndicator(this.storyJson, this.sessionId, this.adBreakStateTracker.index, this.getPlayerOrigin(), this.playerType, this.getAdPositionMs());
        this.adBreakListener.logStartIndicator(this.adBreakStateTracker.index, this.getPlacement().toString(), this.getPlayerOrigin(), this, this.sessionId);
    }

    /**
     * Uses the same once-per-break guard but sets it even when logging is disabled, so a later
     * logStartIndicator call in the same break logs nothing.
     */
    public final void logStartIndicatorIfEnabled() {
        if (!this.isAdBreakSetupDone) {
            this.isAdBreakSetupDone = true;
            if (this.adsConfig.isStartIndicatorLoggingEnabled()) {
                this.commercialBreakLogger.logStartIndicator(this.storyJson, this.sessionId, this.adBreakStateTracker.index, this.getPlayerOrigin(), this.playerType, this.getAdPositionMs());
                this.adBreakListener.logStartIndicator(this.adBreakStateTracker.index, this.getPlacement().toString(), this.getPlayerOrigin(), this, this.sessionId);
            }
        }
    }

    /**
     * Acts only when the tracker is in a none state; saves the playback delta in lastTimeoutMs,
     * drops queued messages and posts message 4.
     */
    public final void onAdBreakIdle() {
        if (!AdState.isAdBreakStateNone(this.adBreakStateTracker.currentState)) {
            return;
        }
        this.lastTimeoutMs = this.getPlaybackDeltaMs();
        this.adBreakEventHandler.handler.removeCallbacksAndMessages(null);
        this.adBreakEventHandler.post(4, 0L);
    }

    /**
     * Acts only if the tracker says the break should be marked pending, replacing any queued
     * message with message 9.
     */
    public final void onAdBreakFetchTimeout() {
        if (!this.adBreakStateTracker.shouldMarkPending()) {
            return;
        }
        this.adBreakEventHandler.handler.removeCallbacksAndMessages(null);
        this.adBreakEventHandler.post(9, 0L);
    }

    /**
     * Runs only with the CTA both ready and visible. A story id not in mAdStoryIdWhichCTARendered
     * logs the full view at once. An id in that set is added to pendingCtaStoryIds once and logs
     * only if markCtaRendered already recorded it; otherwise markCtaRendered logs it later. A
     * missing story or id does nothing.
     */
    public final void onCtaStateChanged() {
        if (this.isCtaReady && this.isCtaVisible) {
            final StoryHolder storyHolder = this.currentAdBreakStory;
            Object story;
            if (storyHolder == null || (story = storyHolder.story) == null || ((GraphQLStory) story).AFA() == null
                    || this.mAdStoryIdWhichCTARendered.contains(((GraphQLStory) this.currentAdBreakStory.story).AFA())) {
                final StoryHolder storyHolder2 = this.currentAdBreakStory;
                if (storyHolder2 == null) {
                    return;
                }
                final Object story2 = storyHolder2.story;
                if (story2 == null || ((GraphQLStory) story2).AFA() == null || this.pendingCtaStoryIds.contains(((GraphQLStory) this.currentAdBreakStory.story).AFA())) {
                    return;
                }
                final String storyId = ((GraphQLStory) this.currentAdBreakStory.story).AFA();
                this.pendingCtaStoryIds.add(storyId);
                if (!this.ctaRenderedStoryIds.contains(storyId)) {
                    return;
                }
            }
            this.logFullViewedAd(this.currentAdBreakStory);
        }
    }

    /**
     * Only a paused countdown restarts. Remaining time of 0 or less is reset to the full duration
     * first; the end time is rebased on elapsedRealtime, so 4000 ms left at 100000 gives 104000,
     * and message 1 is sent at once.
     */
    public final void resumeAdBreakCountdown() {
        final AdBreakDelayedTaskBase countdownTask = this.adBreakCountdownTimer;
        if (countdownTask != null && countdownTask.paused) {
            countdownTask.paused = false;
            if (countdownTask.remainingMs <= 0L) {
                countdownTask.resetDuration();
            }
            countdownTask.endTimeMs = SystemClock.elapsedRealtime() + countdownTask.remainingMs;
            final Handler handler = countdownTask.handler;
            handler.sendMessage(handler.obtainMessage(1));
        }
    }

    /** The host player went away: the countdown keeps its time left until resumeAdBreak. */
    public final void pauseAdBreak(final com.fasterxml.jackson.databind.node.ArrayNode trackingCodes) {
        // The pause time comes from the injected clock rather than SystemClock.
        this.isAdBreakPaused = true;
        this.lastPauseMs = this.clock.now();
        if (this.adBreakCountdownTimer != null) {
            this.adBreakCountdownTimer.pause();
        }
    }

    public final void resumeAdBreak(final com.fasterxml.jackson.databind.node.ArrayNode trackingCodes) {
        // The flag is cleared before the countdown restarts; lastPauseMs keeps the last pause
        // time.
        this.isAdBreakPaused = false;
        this.resumeAdBreakCountdown();
    }

    /**
     * Posts message 11 without clearing queued messages first.
     */
    public final void onAdPlaybackEnded() {
        this.adBreakEventHandler.post(11, 0L);
    }

    /**
     * Replaces any queued message with message 2.
     */
    public final void onAdBreakPause() {
        this.adBreakEventHandler.handler.removeCallbacksAndMessages(null);
        this.adBreakEventHandler.post(2, 0L);
    }

    /**
     * Stores the truncated reason, then enqueues message 4 with n as payload; onAdBreakIdle posts
     * the same code without one.
     */
    public final void onAdBreakTruncated(final int n) {
        this.stateUpdateReason = CommercialBreakEndReason.LONGER_AD_BREAK_TRUNCATED;
        MessageQueue2.enqueue(this.adBreakEventHandler, 4, n, false, 0L);
    }

    /**
     * Called as each player type enters the start indicator. lastAdStartTimestampMs is taken once
     * per break and only from a non-zero ad position, so a 0 position leaves it at -1 for a later
     * call. The first entry into an empty set resets isAdBreakSetupDone so the start indicator can
     * be logged again.
     */
    public final void onAdBreakStarted(final int lastPlaybackState) {
        this.lastStartIndicatorMs = this.clock.now();
        if (this.lastAdStartTimestampMs == -1L && this.getAdPositionMs() != 0) {
            this.lastAdStartTimestampMs = this.getAdPositionMs();
        }
        if (this.mPlayerTypesInStartIndicatorState.isEmpty()) {
            this.isAdBreakSetupDone = false;
        }
        this.mPlayerTypesInStartIndicatorState.add(this.playerType);
        ((AdBreakStateNotifier) ServiceLocator2.get(12, 34125, this.injector)).notifyState(this.currentAdBreak, this.currentAdBreakStory, this.getCurrentAdBreakState(), true);
        final AdWatchTimeTracker watchTimeTracker = (AdWatchTimeTracker) ServiceLocator2.get(3, 16856, this.injector);
        watchTimeTracker.startTimeMs = watchTimeTracker.clock.now();
        this.adBreakStateLogger.onStateUpdated();
        this.lastPlaybackState = lastPlaybackState;
    }

    /**
     * Changing the index resets this session's fetched break. currentAdBreak is cleared even when
     * the index is unchanged, so getPlacement falls back to placementOverride or MID_ROLL until
     * setCurrentAdBreak runs.
     */
    public final void setAdBreakIndex(final int n) {
        if (this.adBreakStateTracker.index != n) {
            this.adBreakSessionManager.resetAdBreak(this.sessionId);
            this.adBreakStateTracker.index = n;
        }
        this.currentAdBreak = null;
    }

    /**
     * Keeps the raw position and also the position less the story's AEg().ADN(115) offset, applied
     * only when useAdStartOffset is on and the story has AEg(). The result is floored at 0: 12000
     * with offset 2000 gives 10000, and 5000 with offset 7000 gives 0.
     */
    public final void setPlayerPosition(final int playerPositionMs) {
        this.playerPositionMs = playerPositionMs;
        int positionOffsetMs = 0;
        if (this.adsConfig.useAdStartOffset() && this.currentAdBreakStory != null && this.currentAdBreakStory.story != null && ((GraphQLStory) this.currentAdBreakStory.story).AEg() != null) {
            positionOffsetMs = ((GraphQLStory) this.currentAdBreakStory.story).AEg().ADN(115);
        }
        this.adjustedPositionMs = Math.max(this.playerPositionMs - positionOffsetMs, 0);
    }

    /**
     * Logs a full view at most once per story id per break. With no id or no tracking event
     * nothing is logged and the CTA state stays. After a log the CTA sets and flags are reset for
     * the next ad.
     */
    public final void logFullViewedAd(final StoryHolder storyHolder) {
        if (storyHolder == null) {
            return;
        }
        if (storyHolder.story != null && ((GraphQLStory) storyHolder.story).AFA() != null) {
            String storyId = ((GraphQLStory) storyHolder.story).AFA();
            if (this.mFullViewedAdStoryId.contains(storyId)) {
                return;
            }
            final AnalyticsEvent4 event = TrackingHelper.toEvent(ActionTracker.getTrackingNodes(storyHolder));
            if (event == null) {
                return;
            }
            final AnalyticsLogger5 analyticsLogger5 = (AnalyticsLogger5) ServiceLocator2.get(11, 8195, this.injector);
            // FullViewLogger is a lazily created static, bound to the analytics logger of the
            // first call.
            if (FullViewLogger.instance == null) {
                FullViewLogger.instance = new FullViewLogger(analyticsLogger5);
            }
            FullViewLogger.instance.log(event);
            this.mFullViewedAdStoryId.add(storyId);
            this.ctaRenderedStoryIds = new HashSet();
            this.pendingCtaStoryIds = new HashSet();
            this.isCtaReady = false;
            this.isCtaVisible = false;
            this.mAdStoryIdWhichCTARendered.clear();
        }
    }

    /**
     * A different story, compared by reference, reopens the start-indicator log. The outgoing
     * story becomes previousAdBreakStory unless the state is NON_INTERRUPTIVE_AD or
     * shouldSkipAdBreak is true. Replacing the story during AD_BREAK is soft-reported but still
     * done.
     */
    public final void setAdBreakStory(final StoryHolder storyHolder, final String adBreakId, final boolean isAdBreakFromCache) {
        if (storyHolder != this.currentAdBreakStory) {
            this.isAdBreakSetupDone = false;
        }
        if (this.currentAdBreakStory != null && this.getCurrentAdBreakState() != AdState.NON_INTERRUPTIVE_AD && !this.shouldSkipAdBreak()) {
            this.previousAdBreakStory = this.currentAdBreakStory;
        }
        if (storyHolder != null && this.getCurrentAdBreakState() == AdState.AD_BREAK) {
            ((ErrorReporter2) ServiceLocator2.get(1, 41602, this.injector)).softReport("AdBreakStateMachine", new IllegalStateException("Fetched and altered AdBreakStory when there's already an adbreak playing"));
        }
        this.currentAdBreakStory = storyHolder;
        this.adBreakId = adBreakId;
        this.isAdBreakFromCache = isAdBreakFromCache;
    }

    /**
     * Acts once per story id and only when full-view tracking is on. With b true the id is not
     * recorded as rendered, but a pending id still logs the full view.
     */
    public final void markCtaRendered(final StoryHolder storyHolder, final boolean b) {
        if (storyHolder == null) {
            return;
        }
        if (storyHolder.story != null && ((GraphQLStory) storyHolder.story).AFA() != null && !this.ctaRenderedStoryIds.contains(((GraphQLStory) storyHolder.story).AFA())) {
            if (!this.adsConfig.isFullViewTrackingEnabled()) {
                return;
            }
            final String storyId = ((GraphQLStory) storyHolder.story).AFA();
            if (!b) {
                this.ctaRenderedStoryIds.add(storyId);
            }
            if (this.pendingCtaStoryIds.contains(storyId)) {
                this.logFullViewedAd(storyHolder);
            }
        }
    }

    /**
     * A first break, or one differing in ADM() or ADQ(), sets the tracker index to its ADM(); the
     * session is reset only when no break was set and the state is not NON_INTERRUPTIVE_AD. The
     * argument must be non-null, since its ADM() is read on every path.
     */
    public final void setCurrentAdBreak(final GraphQLInstreamVideoAdBreak currentAdBreak) {
        if (this.currentAdBreak == null || this.currentAdBreak.ADM() != currentAdBreak.ADM() || this.currentAdBreak.ADQ() != currentAdBreak.ADQ()) {
            if (this.getCurrentAdBreakState() != AdState.NON_INTERRUPTIVE_AD && this.currentAdBreak == null) {
                this.adBreakSessionManager.resetAdBreak(this.sessionId);
            }
            this.adBreakStateTracker.index = currentAdBreak.ADM();
        }
        this.currentAdBreak = currentAdBreak;
    }

    /**
     * Stamps lastRequestTimeMs, which hasAdBreakTimedOut measures from, and enqueues message 10
     * carrying an AdLoadRequest.
     */
    public final void scheduleAdBreakFetch(final GraphQLInstreamVideoAdBreak graphQLInstreamVideoAdBreak, final boolean b, final String s) {
        this.lastRequestTimeMs = this.clock.now();
        MessageQueue2.enqueue(this.adBreakEventHandler, 10, new AdLoadRequest(graphQLInstreamVideoAdBreak, b, s), false, 0L);
    }

    /**
     * Logs FETCHED once per break, since resetState clears isAdBreakLogged; storyHolder must be
     * non-null because its story is read directly.
     */
    public final void logAdBreakFetchedEvent(final AdBreakType adBreakType, final StoryHolder storyHolder) {
        if (this.isAdBreakLogged) {
            return;
        }
        final AdBreakAnalytics analytics = this.adBreakListener;
        final AdLogEntry adLogEntry = new AdLogEntry();
        final Object story = storyHolder.story;
        if (story != null && ((GraphQLStory) story).AEg() != null) {
            adLogEntry.ctaText = ((GraphQLStory) storyHolder.story).AEg().AFN(181);
        }
        ((CommercialBreakLogger) ServiceLocator2.get(1, 33772, analytics.injector)).logAdBreakEvent(null, Constants.FETCHED, adLogEntry, adBreakType);
        this.isAdBreakLogged = true;
    }

    /**
     * NO_OVERRIDE keeps the reason already stored, and any other reason replaces it; message 3 is
     * posted without clearing the queue.
     */
    public final void requestStateUpdate(final CommercialBreakEndReason commercialBreakEndReason) {
        if (commercialBreakEndReason != CommercialBreakEndReason.NO_OVERRIDE) {
            this.stateUpdateReason = commercialBreakEndReason;
        }
        this.adBreakEventHandler.post(3, 0L);
    }

    /**
     * Only LIVE breaks react. HIDE_AD and PLAYBACK_ERROR map to the end reasons HIDE_AD and ERROR;
     * other no-ad reasons are stored but keep the existing end reason. Message 6 is posted either
     * way.
     */
    public final void onPlaybackErrorOrHide(final CommercialBreakNoAdReason commercialBreakNoAdReason) {
        if (this.adBreakStateTracker.breakType != AdBreakType.LIVE) {
            return;
        }
        this.playbackHideReason = commercialBreakNoAdReason;
        if (commercialBreakNoAdReason == CommercialBreakNoAdReason.HIDE_AD) {
            this.stateUpdateReason = CommercialBreakEndReason.HIDE_AD;
        }
        else if (commercialBreakNoAdReason == CommercialBreakNoAdReason.PLAYBACK_ERROR) {
            this.stateUpdateReason = CommercialBreakEndReason.ERROR;
        }
        this.adBreakEventHandler.post(6, 0L);
    }

    /**
     * Records the trigger, replaces queued messages with message 1 carrying it, then stores the
     * player position.
     */
    public final void onAdBreakTriggered(final AdBreakTriggerType lastTriggerType, final int n) {
        this.lastTriggerType = lastTriggerType;
        this.adBreakEventHandler.handler.removeCallbacksAndMessages(null);
        MessageQueue2.enqueue(this.adBreakEventHandler, 1, lastTriggerType, true, 0L);
        this.setPlayerPosition(n);
    }

    /**
     * Holds the params weakly and recomputes storyJson: VOD needs attachTrackingForVod, NONLIVE
     * needs attachTrackingForNonLive, and other break types never keep tracking codes. Needs
     * adBreakStateTracker to be set.
     */
    public final void setPlayerContext(final RichVideoPlayerParams obj) {
        this.playerContextRef = new WeakReference(obj);
        this.storyJson = null;
        if ((this.adBreakStateTracker.breakType == AdBreakType.VOD && ((AdConfigValues) ServiceLocator2.get(0, 16851, this.injector)).attachTrackingForVod) || (this.adBreakStateTracker.breakType == AdBreakType.NONLIVE && ((AdBreakStringFormatter) this.adsGatekeeperSource.get()).attachTrackingForNonLive)) {
            this.storyJson = obj.videoPlayerParams.trackingCodes;
        }
    }

    /**
     * Logs OFFSCREEN only when the break was onscreen, plus a commercial_break_offscreen event for
     * LIVE breaks.
     */
    public final void onAdBreakOffscreen(final JsonNode jsonNode) {
        if (this.isAdBreakOnscreen) {
            if (this.adBreakStateTracker.breakType == AdBreakType.LIVE) {
                VideoEventLogger.logEvent(this.commercialBreakLogger, new AnalyticsEvent4("commercial_break_offscreen"), this.sessionId, jsonNode, false, null, null, false);
            }
            this.adBreakLoggerEvents.logBreakEvent(Constants.OFFSCREEN, this.createAdBreakLoggingParams());
        }
        this.isAdBreakOnscreen = false;
    }

    /**
     * Mirror of onAdBreakOffscreen for the change to onscreen.
     */
    public final void onAdBreakOnscreen(final JsonNode jsonNode) {
        if (!this.isAdBreakOnscreen) {
            if (this.adBreakStateTracker.breakType == AdBreakType.LIVE) {
                VideoEventLogger.logEvent(this.commercialBreakLogger, new AnalyticsEvent4("commercial_break_onscreen"), this.sessionId, jsonNode, false, null, null, false);
            }
            this.adBreakLoggerEvents.logBreakEvent(Constants.ONSCREEN, this.createAdBreakLoggingParams());
        }
        this.isAdBreakOnscreen = true;
    }

    /**
     * Only acts during AD_BREAK. With no current story but a previous one, the state goes to
     * POST_HIDE_AD and the method then returns. With a story and post-hide-ad on, a timer starts
     * for NONLIVE, LIVE or helper-supported types and the state becomes POST_HIDE_AD with the hide
     * duration; with it off, message 3 is posted. Constants.ONSCREEN and Constants.HIDE_ALL then
     * pick the end reason.
     */
    public final void onHideAdRequested(final Integer hideAdRequestId) {
        if (this.getCurrentAdBreakState() != AdState.AD_BREAK) {
            return;
        }
        if (this.currentAdBreakStory == null && this.previousAdBreakStory != null) {
            transitionToAdBreakState(this, AdState.POST_HIDE_AD);
        }
        if (this.getCurrentAdBreakState() == AdState.NON_INTERRUPTIVE_AD) {
            transitionToAdBreakState(this, AdState.POST_HIDE_AD);
            return;
        }
        if (this.currentAdBreakStory == null) {
            return;
        }
        if (this.adsConfig.isPostHideAdEnabled()) {
            this.hideAdRequestId = hideAdRequestId;
            if (this.adBreakStateTracker.breakType == AdBreakType.NONLIVE || this.adBreakStateTracker.breakType == AdBreakType.LIVE || ((AdBreakHelper) ServiceLocator2.get(2, 16854, this.injector)).supportsPostHideAd(this.adBreakStateTracker.breakType)) {
                if (this.hideAdCountdownTimer != null) {
                    this.hideAdCountdownTimer.cancel();
                }
                (this.hideAdCountdownTimer = new HideAdCountDownTimer(this, ((AdBreakStringFormatter) this.adsGatekeeperSource.get()).postHideAdDurationMs)).start();
            }
            final AdBreakInfo2 adBreakInfo2 = new AdBreakInfo2();
            adBreakInfo2.placement = this.getPlacement();
            adBreakInfo2.breakId = hideAdRequestId;
            adBreakInfo2.timeMs = ((AdBreakStringFormatter) this.adsGatekeeperSource.get()).postHideAdDurationMs;
            transitionAdBreakState(this, AdState.POST_HIDE_AD, adBreakInfo2);
            // Marks the break so that handleAdBreakEnd later drops previousAdBreakStory.
            this.isAdBreakPersisted = true;
        }
        else {
            this.adBreakEventHandler.post(3, 0L);
        }
        if (hideAdRequestId == Constants.ONSCREEN) {
            this.stateUpdateReason = CommercialBreakEndReason.HIDE_AD;
            return;
        }
        if (hideAdRequestId != Constants.HIDE_ALL) {
            return;
        }
        this.stateUpdateReason = CommercialBreakEndReason.HIDE_AD_BREAKS;
    }

    /**
     * Once an impression is logged for the break, later calls only check that the story is
     * unchanged. Otherwise it registers the ad slot for watch feed playback, dispatches and logs
     * the impression, and drops the prepared breaks of other sessions.
     */
    public final void onAdImpressionLogged(final String s) {
        if (this.isImpressionLogged) {
            if (this.currentAdBreakStory != this.lastImpressionStory) {
                ((ErrorReporter2) ServiceLocator2.get(1, 41602, this.injector)).softReport("AdBreakStateMachine", new IllegalStateException("Impression logged state is for a different story"));
            }
        }
        else {
            final RichVideoPlayerParams playerContext = this.getPlayerContext();
            if (this.currentAdBreakStory != null && this.currentAdBreakStory.story != null && ((GraphQLStory) this.currentAdBreakStory.story).AEg() != null && ((GraphQLStory) this.currentAdBreakStory.story).AEg().AFN(23) != null && playerContext != null) {
                final VideoPlayerParams params = playerContext.videoPlayerParams;
                if (params != null && params.Ada() != null && this.getPlayerOrigin() != null && this.playerType != null) {
                    final WatchPlaybackRegistrar watchPlaybackRegistrar = (WatchPlaybackRegistrar) ServiceLocator2.get(17, 33825, this.injector);
                    final String adId = ((GraphQLStory) this.currentAdBreakStory.story).AEg().AFN(23);
                    final GraphQLInstreamPlacement placement = this.getPlacement();
                    // global_position comes from the params' Ada() map, defaulting to -1; a
                    // negative value skips registration, and a non-numeric one makes
                    // Integer.parseInt throw NumberFormatException.
                    final int globalPosition = Integer.parseInt((String) playerContext.videoPlayerParams.Ada().getOrDefault("global_position", "-1"));
                    final PlayerOrigin playerOrigin = this.getPlayerOrigin();
                    final PlayerType playerType = this.playerType;
                    final int playerPositionMs = this.playerPositionMs;
                    final int videoPosition = playerContext.videoPlayerParams.videoDurationMs;
                    if (globalPosition >= 0 && ((GatekeeperStore) ServiceLocator2.get(0, 41690, ((AdsDependencyHolder) ServiceLocator2.get(2, 33826, watchPlaybackRegistrar.injector)).injector)).getBoolean(290258184840156L) && watchPlaybackRegistrar.allowedSurfaces.contains(Pair.create(playerOrigin, playerType))) {
                        final PlaybackSurface surface;
                        // Only WATCH_FEED origin with the WATCH player maps to a surface;
                        // everything else is UNSPECIFIED and not registered.
                        if (playerOrigin == PlayerOrigin.WATCH_FEED && playerType == PlayerType.WATCH) {
                            surface = PlaybackSurface.WARION_SURFACE;
                        }
                        else {
                            surface = PlaybackSurface.UNSPECIFIED;
                        }
                        if (surface != PlaybackSurface.UNSPECIFIED) {
                            final AdSlotBuilder adSlotBuilder = new AdSlotBuilder();
                            adSlotBuilder.playerPositionMs = playerPositionMs;
                            adSlotBuilder.adId = adId;
                            Preconditions6.checkNotNull(adId, "adId");
                            adSlotBuilder.placement = placement;
                            Preconditions6.checkNotNull(placement, "instreamPlacement");
                            adSlotBuilder.videoPosition = videoPosition;
                            final AdSlot adSlot = new AdSlot(adSlotBuilder);
                            // One SparseArray per surface, keyed by global position; a later
                            // impression at the same position replaces the slot.
                            if (watchPlaybackRegistrar.registry.get(surface) == null) {
                                watchPlaybackRegistrar.registry.put(surface, new SparseArray());
                            }
                            ((SparseArray) watchPlaybackRegistrar.registry.get(surface)).put(globalPosition, adSlot);
                            // neighbouring ads in the feed are logged as transitions when close enough
                            final String previousAdId = ((PlacementCache) ServiceLocator2.get(0, 25432, watchPlaybackRegistrar.injector)).findTextAt(surface, globalPosition - 1);
                            // The previous neighbour is logged only when this slot's end offset is
                            // under a gatekeeper limit.
                            if (previousAdId != null && ScrollOffsetUtil.getEndOffset(adSlot) < ((GatekeeperStore) ServiceLocator2.get(0, 41690, ((AdsDependencyHolder) ServiceLocator2.get(2, 33826, watchPlaybackRegistrar.injector)).injector)).getLong(571733161676018L)) {
                                final AdPlacementManager adPlacementManager = (AdPlacementManager) ServiceLocator2.get(1, 33824, watchPlaybackRegistrar.injector);
                                final int endOffset = ScrollOffsetUtil.getEndOffset(adSlot);
                                final AdPosition adPosition = AdPlacementManager.toAdPosition(placement);
                                AdPlacementManager.logAdTransition(adPlacementManager, previousAdId, AdPosition.STANDALONE, adId, adPosition, endOffset);
                            }
                            final String nextAdId = ((PlacementCache) ServiceLocator2.get(0, 25432, watchPlaybackRegistrar.injector)).findTextAt(surface, globalPosition + 1);
                            // Same for the next neighbour, using the start offset, its own limit
                            // and the ad order reversed.
                            if (nextAdId != null && ScrollOffsetUtil.getStartOffset(adSlot) < ((GatekeeperStore) ServiceLocator2.get(0, 41690, ((AdsDependencyHolder) ServiceLocator2.get(2, 33826, watchPlaybackRegistrar.injector)).injector)).getLong(571733161610481L)) {
                                final AdPlacementManager adPlacementManager = (AdPlacementManager) ServiceLocator2.get(1, 33824, watchPlaybackRegistrar.injector);
                                final int startOffset = ScrollOffsetUtil.getStartOffset(adSlot);
                                AdPlacementManager.logAdTransition(adPlacementManager, adId, AdPlacementManager.toAdPosition(placement), nextAdId, AdPosition.STANDALONE, startOffset);
                            }
                        }
                    }
                }
            }
            AdImpressionAction impressionAction;
            if (this.currentAdBreakStory != null) {
                impressionAction = new AdImpressionAction(this.currentAdBreakStory);
            }
            else {
                impressionAction = null;
            }
            // Without a current story nothing is dispatched and isImpressionLogged stays false, so
            // a later call can try again.
            if (impressionAction == null) {
                return;
            }
            // Stamps the session manager's last ad break time and gives the action a fresh random
            // UUID as request id.
            this.adBreakSessionManager.lastAdBreakTimeMs = this.clock.now();
            impressionAction.requestId = UuidGenerator.generate().toString();
            AdBreakDebugTracer.trace((AdBreakDebugTracer) ServiceLocator2.get(13, 33820, this.injector), "AD_BREAK_VIDEO_AD_IMPRESSION");
            this.adVideoEventDispatcher.dispatch(impressionAction);
            this.adBreakListener.onStateChanged(this);
            final AdBreakAnalytics analytics = this.adBreakListener;
            final AdLogEntry adLogEntry = this.createAdBreakEventParams();
            adLogEntry.impressionInfo = s;
            ((CommercialBreakLogger) ServiceLocator2.get(1, 33772, analytics.injector)).logAdBreakEvent(this.sessionId, Constants.IMPRESSION, adLogEntry, this.adBreakStateTracker.breakType);
            // Sets the once-per-break guard and records which story it belongs to.
            this.isImpressionLogged = true;
            this.lastImpressionStory = this.currentAdBreakStory;
            if (this.getPlacement() == GraphQLInstreamPlacement.PRE_ROLL && this.isPreRollInjected) {
                final PlayerTransitionLogger injectedVideoLogger = (PlayerTransitionLogger) ServiceLocator2.get(20, 33801, this.injector);
                // played_duration_ms is the raw playerPositionMs, which is still -1 if
                // setPlayerPosition was never called.
                final long playedDurationMs = this.playerPositionMs;
                if (injectedVideoLogger.loggingEnabled) {
                    final HashMap hashMap = new HashMap();
                    hashMap.put("played_duration_ms", String.valueOf(playedDurationMs));
                    PlayerTransitionLogger.logTransition(injectedVideoLogger, "player_injected_video_preroll_started", hashMap, null);
                }
            }
            final CommercialBreakInfoTracker adBreakSessionManager = this.adBreakSessionManager;
            final String sessionId = this.sessionId;
            // other players drop their pending ad break once this one shows an ad
            synchronized (adBreakSessionManager) {
                // Iterates under the session manager's monitor; the entry whose key matches
                // sessionId by TextUtils.equals is skipped.
                for (final Map.Entry<String, AdBreakSupplier> entry : adBreakSessionManager.adBreaksById.entrySet()) {
                    if (!TextUtils.equals((CharSequence) entry.getKey(), sessionId)) {
                        entry.getValue().getAdBreak().resetAdBreakData();
                    }
                }
            }
            final AdWatchTimeTracker watchTimeTracker = (AdWatchTimeTracker) ServiceLocator2.get(3, 16856, this.injector);
            // The video timing marker is recorded only when enabled in config.
            if (watchTimeTracker.config.isVideoMarkerEnabled()) {
                final TimingMarkers timingMarkers = watchTimeTracker.markers;
                timingMarkers.values.put("video", timingMarkers.source.getValue());
            }
            if (this.currentAdBreakStory != null && this.currentAdBreakStory.story != null) {
                final GraphQLStory graphQLStory = (GraphQLStory) this.currentAdBreakStory.story;
                // The viewability impression is logged only when its config is enabled, tagged
                // instream.
                if (((VideoViewabilityConfig) ServiceLocator2.get(18, 16497, this.injector)).isEnabled()) {
                    ((ImpressionLogger2) ServiceLocator2.get(19, 24638, this.injector)).logImpression(graphQLStory.AFA(), graphQLStory.B5U(), "instream", true);
                }
            }
        }
    }

    /**
     * True while at least one player type is in the start indicator.
     */
    public final boolean hasStartIndicatorState() {
        if (this.mPlayerTypesInStartIndicatorState == null) {
            return false;
        }
        return !this.mPlayerTypesInStartIndicatorState.isEmpty();
    }

    /**
     * Returns the helper's shouldShowAdAttachment result for the current story; setAdBreakStory
     * uses it to decide whether to keep the outgoing story.
     */
    public final boolean shouldSkipAdBreak() {
        return ((AdBreakHelper) ServiceLocator2.get(2, 16854, this.injector)).shouldShowAdAttachment(this.currentAdBreakStory);
    }

    /**
     * Needs both the helper's origin and player-type check and a shown start indicator.
     */
    public final boolean isAdBreakPending() {
        return ((AdBreakHelper) ServiceLocator2.get(2, 16854, this.injector)).isPlacementAllowed(this.getPlayerOrigin(), this.playerType) && this.isStartIndicatorShown;
    }

    /**
     * True only for a CHANNEL_PLAYER or SOCIAL_PLAYER whose sessionId matches the playlist
     * controller's.
     */
    public final boolean isSocialPlayerActive() {
        return this.socialPlayerSource.get() != null && (this.playerType == PlayerType.CHANNEL_PLAYER || this.playerType == PlayerType.SOCIAL_PLAYER) && TextUtils.equals(this.sessionId, ((PlaylistController) this.socialPlayerSource.get()).sessionId);
    }

    /**
     * TextUtils.equals treats two null ids as equal.
     */
    public final boolean isCurrentPlayerActive() {
        return TextUtils.equals(this.sessionId, ((ActivePlayerTracker) ServiceLocator2.get(8, 34127, this.injector)).activeSessionId);
    }

    /**
     * A pending ad id takes precedence, then LIVE, then the default fetch timeout. The comparison
     * is strict: with 5000 and a request at 1000, now 6000 is not timed out but 6001 is.
     */
    public final boolean hasAdBreakTimedOut() {
        final int timeout = this.adBreakSessionManager.pendingAdId != null ? this.adsConfig.pendingFetchTimeoutMs() : ((this.adBreakStateTracker.breakType == AdBreakType.LIVE) ? this.adsConfig.liveFetchTimeoutMs() : this.adsConfig.fetchTimeoutMs());
        return this.clock.now() - this.lastRequestTimeMs > timeout;
    }

    /**
     * Never true for POST_ROLL. Otherwise true with any start indicator, or when the current state
     * is TRANSITION after a none-like or NON_INTERRUPTIVE_AD previous state.
     */
    public final boolean isPostRollPending() {
        if (!this.hasStartIndicatorState()) {
            final AdState previousState = this.getPreviousAdBreakState();
            if ((!AdState.isAdBreakStateNone(previousState) && previousState != AdState.NON_INTERRUPTIVE_AD) || this.getCurrentAdBreakState() != AdState.TRANSITION) {
                return false;
            }
        }
        return this.getPlacement() != GraphQLInstreamPlacement.POST_ROLL;
    }

    public final boolean hasAdLoadTimedOut() {
        // Measured from lastAdPlaybackMs; while that is still -1 the elapsed time is the clock
        // value plus one.
        final long elapsedMs = this.clock.now() - this.lastAdPlaybackMs;
        final LegacyFeatureFlags featureFlags = this.adBreakTimingConfig;
        int timeoutMs;
        // the timeout is read from config once and cached afterwards
        if (!featureFlags.loadTimeoutCached) {
            timeoutMs = (int) featureFlags.mobileConfig.getLongWithOption(563349408514407L, ExperimentOption.LONG_DEFAULT);
            // The cache sits on adBreakTimingConfig, so every call after the first reuses that
            // value.
            featureFlags.loadTimeoutMs = timeoutMs;
            featureFlags.loadTimeoutCached = true;
        }
        else {
            timeoutMs = featureFlags.loadTimeoutMs;
        }
        return elapsedMs > timeoutMs;
    }

    /**
     * Holds only while a start indicator shows. LIVE breaks hold when lastDurationMs is more than
     * startIndicatorThresholdMs past lastAdStartTimestampMs, and any break holds when
     * currentAdBreak's time is. With threshold 3000, start 10000 and break time 14000, the gap of
     * 4000 holds the break.
     */
    public final boolean shouldHoldAdBreak() {
        if (this.hasStartIndicatorState()) {
            if (this.adBreakStateTracker.breakType != AdBreakType.LIVE || this.lastDurationMs - this.lastAdStartTimestampMs <= this.adsConfig.startIndicatorThresholdMs()) {
                final GraphQLInstreamVideoAdBreak adBreak = this.currentAdBreak;
                if (adBreak == null || adBreak.getTimeMs() - this.lastAdStartTimestampMs <= this.adsConfig.startIndicatorThresholdMs()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Delegates to the helper with origin, player type, break type and placement.
     */
    public final boolean shouldShowAd() {
        return ((AdBreakHelper) ServiceLocator2.get(2, 16854, this.injector)).isPlacementValid(this.getPlayerOrigin(), this.playerType, this.adBreakStateTracker.breakType, this.getPlacement());
    }

    /**
     * True only if the tracker is at index n, a story with content is loaded, the schedule has
     * break n with the same ADQ() as currentAdBreak, and the timing tracker is not in its default
     * state.
     */
    public final boolean isAdBreakCurrent(final int n) {
        final GraphQLInstreamVideoAdBreak breakById = this.adBreakStateTracker.schedule.getBreakById(n);
        return this.currentAdBreakStory != null && this.currentAdBreakStory.story != null && this.adBreakStateTracker.index == n && breakById != null && this.currentAdBreak != null && this.currentAdBreak.ADQ() == breakById.ADQ() && !((IntStateTracker) ServiceLocator2.get(9, 33823, this.injector)).isDefaultState();
    }

    /**
     * The result comes from the first pair in comparator order whose position is at most n; for
     * example n 3000 passes over 5000 and settles on 2000. No such pair gives false.
     */
    public final boolean isAutoSqueezeBackEnabled(final int n) {
        if (!this.autoSqueezeBackStatusSet.isEmpty()) {
            for (final Object item : this.autoSqueezeBackStatusSet) {
                final Pair pair = (Pair) item;
                // entries past the given position are skipped
                if (((Integer) pair.second).intValue() > n) {
                    continue;
                }
                return pair.first == GraphQLLiveGamingAutoSqueezeBackStatus.ENABLED;
            }
        }
        return false;
    }

    /**
     * False when the origin is null or has no entry; otherwise the player type is resolved through
     * PlayerTypeResolver before the set lookup.
     */
    public final boolean isSurfaceUsingGroot(final PlayerType playerType, final PlayerOrigin playerOrigin) {
        final EnumSet enumSet = (EnumSet) this.mPlayerSurfaceCurrentlyUsingGroot.get(playerOrigin);
        return enumSet != null && playerOrigin != null && enumSet.contains(((PlayerTypeResolver) ServiceLocator2.get(22, 33784, this.injector)).resolvePlayerType(playerType, playerOrigin));
    }

    /**
     * A null origin is never eligible. For inline video home surfaces the config gates must be on:
     * the inline gate when the origin qualifies with INLINE_PLAYER, else the general one. Then the
     * origin needs an entry and must pass isSurfaceUsingGroot.
     */
    public final boolean isSurfaceEligibleForAds(final PlayerType playerType, final PlayerOrigin playerOrigin) {
        if (playerOrigin == null) {
            return false;
        }
        if (AdBreakHelper.isInlineVideoHome(playerOrigin, playerType)) {
            final AdBreakHelper videoAdHelper = (AdBreakHelper) ServiceLocator2.get(2, 16854, this.injector);
            if (playerOrigin == null || (!AdBreakHelper.isInlineVideoHome(playerOrigin, PlayerType.INLINE_PLAYER) && !((VideoAdConfig) ServiceLocator2.get(5, 16885, videoAdHelper.serviceProvider)).isGrootEnabled()) || (AdBreakHelper.isInlineVideoHome(playerOrigin, PlayerType.INLINE_PLAYER) && !((VideoAdConfig) ServiceLocator2.get(5, 16885, videoAdHelper.serviceProvider)).isInlineGrootEnabled())) {
                return false;
            }
        }
        return this.mPlayerSurfaceCurrentlyUsingGroot.get(playerOrigin) != null && this.isSurfaceUsingGroot(playerType, playerOrigin);
    }
}
