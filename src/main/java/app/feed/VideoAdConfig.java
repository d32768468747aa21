/*
 * Exposes video-ad settings from a gatekeeper store reached through an application-scoped
 * provider: flags, timings, two strings and the context card style. Every getter looks the store
 * up again on each call, so it sees current values. differentContentCheck and preRollEnabled are
 * read once in the constructor and stay fixed. getInstance builds the shared instance lazily under
 * a class lock with the application injector. A per-instance timer mark stays unset until
 * resetTimer records the wall time.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

import java.util.Locale;

/**
 * The configuration class for video ads.
 */
@ApplicationScoped
public final class VideoAdConfig {

  /**
   * Volatile, so a thread that sees it non-null outside the lock also sees the fully built object.
   */
  public static volatile VideoAdConfig instance;

  /**
   * Provider for every store lookup in this class; the constructor points config at this same
   * object.
   */
  public ScopedProvider2 mGatekeeper;
  /** The scope the gatekeeper store is read in. */
  public final ScopedProvider2 config;
  /** Whether ads are checked for content that differs from the host video's, and whether pre-rolls play. */
  public final boolean differentContentCheck;
  public final boolean preRollEnabled;

  public VideoAdConfig(InjectorContext injectorContext) {
    mGatekeeper = new ScopedProvider2(1, injectorContext);
    config = mGatekeeper;
    // mGatekeeper is set on the line above, so the lookup works here. This reads
    // DIFFERENT_CONTENT_CHECK_FIELD, not the key that isDifferentContentCheckEnabled reads live.
    differentContentCheck = store().isEnabled(DIFFERENT_CONTENT_CHECK_FIELD);
    // One-time read of PRE_ROLL_ENABLED; later store changes do not update this field.
    preRollEnabled = store().isEnabled(PRE_ROLL_ENABLED);
  }

  public static final VideoAdConfig getInstance(InjectorContext injectorContext) {
    if (instance == null) {
      synchronized (VideoAdConfig.class) {
        // The constructor runs only when acquire returns a guard; otherwise the method returns
        // whatever instance holds.
        InitGuard guard = InitGuard.acquire(instance, injectorContext);
        if (guard != null) {
          try {
            InjectorContext applicationInjector = injectorContext.getApplicationInjector();
            // Built with the application injector rather than the one passed in.
            instance = new VideoAdConfig(applicationInjector);
          } finally {
            // Released in finally, so the guard is freed even if the constructor throws.
            guard.release();
          }
        }
      }
    }
    return instance;
  }

  /**
   * Returns {@code true} if the feature is enabled.
   */
  public boolean isFeatureEnabled() {
    // Reads its own key with the DEFAULT experiment option, not one of the constants below;
    // isActive and isVideoMarkerEnabled return this same value.
    return ((GatekeeperStore) ServiceLocator2.get(0, 41690, mGatekeeper))
        .isEnabled(281874413322789L, ExperimentOption.DEFAULT);
  }

  /** Keys of the ad-break settings below, in the gatekeeper store (41690). */
  public static final long FETCH_LOGGING = 1688501L;
  public static final long FETCH_THROTTLING = 1688502L;
  public static final long FETCH_INTERVAL_MS = 1688503L;
  public static final long PENDING_AD_WINDOW_MS = 1688504L;
  public static final long PRE_ROLL_WINDOW_SEC = 1688505L;
  public static final long MID_ROLL_INTERVAL_SEC = 1688506L;
  public static final long POST_ROLL_INTERVAL_SEC = 1688507L;
  public static final long VIDEO_HOME_PLAYER = 1688508L;

  /** Wall time of the last reset of the ad-break timer, -1 before the first. */
  private long timerResetAtMs = -1L;

  private GatekeeperStore store() {
    // Looked up on every call rather than cached, so each getter reflects the store when it is
    // called.
    return (GatekeeperStore) ServiceLocator2.get(0, 41690, mGatekeeper);
  }

  public boolean isFetchLoggingEnabled() {
    // Each flag getter below is one live read of its key; isFullscreenAdBreakEnabled is the only
    // one that combines two keys.
    return store().isEnabled(FETCH_LOGGING);
  }

  public boolean isFetchThrottlingEnabled() {
    return store().isEnabled(FETCH_THROTTLING);
  }

  public long getFetchIntervalMs() {
    // The only setting read as a long; the others use getInt. It falls back to 0, so callers must
    // handle a zero interval.
    return store().getLong(FETCH_INTERVAL_MS, 0L);
  }

  public int getPendingAdWindowMs() {
    // Falls back to 0, like every int setting here, so a caller must handle a window of zero.
    return store().getInt(PENDING_AD_WINDOW_MS, 0);
  }

  public int getPreRollWindowSec() {
    return store().getInt(PRE_ROLL_WINDOW_SEC, 0);
  }

  public int getMidRollIntervalSec() {
    return store().getInt(MID_ROLL_INTERVAL_SEC, 0);
  }

  public int getPostRollIntervalSec() {
    return store().getInt(POST_ROLL_INTERVAL_SEC, 0);
  }

  /** The timer is reset once per process, on the first ad-break fetch. */
  public synchronized boolean shouldResetTimer() {
    // True until resetTimer has run once on this instance. Both methods lock the instance, so this
    // check sees the latest write.
    return timerResetAtMs == -1L;
  }

  public synchronized void resetTimer() {
    // Stores wall-clock time. Nothing sets the field back to -1, so shouldResetTimer stays false
    // from then on.
    timerResetAtMs = System.currentTimeMillis();
  }

  /** Whether the Video Home player keeps its own surface; while off, it counts as Watch. */
  public boolean isEnabled() {
    // Despite its general name, this reads only the VIDEO_HOME_PLAYER key.
    return store().isEnabled(VIDEO_HOME_PLAYER);
  }

  /** Keys of the ad-break gates and timings below (off and 0 unless the store sets them). */
  public static final long AD_BREAK_ACTIVE = 1688520L;
  public static final long AD_BREAK_COUNTDOWN_ENABLED = 1688521L;
  public static final long ADS_PLAYABLE = 1688522L;
  public static final long CHANNEL_ADS_ALLOWED = 1688523L;
  public static final long CHANNEL_ADS_ENABLED = 1688524L;
  public static final long CHANNEL_LOADING_TIMEOUT_ENABLED = 1688525L;
  public static final long CHANNEL_MID_ROLL_ENABLED = 1688526L;
  public static final long CHANNEL_PRE_ROLL_ENABLED = 1688527L;
  public static final long COUNTDOWN_ENABLED = 1688528L;
  public static final long DEEPLINK_NOTIFICATION_AD_FETCH_ENABLED = 1688529L;
  public static final long DIFFERENT_CONTENT_CHECK_ENABLED = 1688530L;
  public static final long FULL_VIEW_TRACKING_ENABLED = 1688531L;
  public static final long GAMES_TAB_NOTIFICATION_AD_FETCH_ENABLED = 1688532L;
  public static final long GENERIC_ATTACHMENT_ENABLED = 1688533L;
  public static final long GROOT_ENABLED = 1688534L;
  public static final long INLINE_AD_ENABLED = 1688535L;
  public static final long INLINE_GROOT_ENABLED = 1688536L;
  public static final long INLINE_LOADING_TIMEOUT_ENABLED = 1688537L;
  public static final long LANDSCAPE_FULL_SCREEN_ENABLED = 1688538L;
  public static final long LEGACY_FETCH_ENABLED = 1688539L;
  public static final long LIVE_AD_ENABLED = 1688540L;
  public static final long LIVE_OVERRIDE = 1688541L;
  public static final long LOADING_TIMEOUT_OVERRIDE_DISABLED = 1688542L;
  public static final long MEDIA_LIST_ENABLED = 1688543L;
  public static final long MID_ROLL_ENABLED = 1688544L;
  public static final long NON_INTERRUPTIVE_AD_ALLOWED = 1688545L;
  public static final long NON_INTERRUPTIVE_ALLOWED = 1688546L;
  public static final long NON_INTERRUPTIVE_BLOCKED = 1688547L;
  public static final long NOTIFICATION_AD_FETCH_ENABLED = 1688548L;
  public static final long ON_VIDEO_ALLOWED = 1688549L;
  public static final long PAUSE_ON_AD_BREAK_ENABLED = 1688550L;
  public static final long PERMALINK_NOTIFICATION_AD_FETCH_ENABLED = 1688551L;
  public static final long PLACEMENT_BLOCKED = 1688552L;
  public static final long PLAYER_LOADING_TIMEOUT_ENABLED = 1688553L;
  public static final long PORTRAIT_FULL_SCREEN_ENABLED = 1688554L;
  public static final long POST_HIDE_AD_ENABLED = 1688555L;
  public static final long POST_ROLL_ENABLED = 1688556L;
  public static final long POST_ROLL_WATCH_ENABLED = 1688557L;
  public static final long POST_ROLL_WATCH_ONLY = 1688558L;
  public static final long PRE_ROLL_CHANNEL_ONLY = 1688559L;
  public static final long SPONSORED_TAG_ALL = 1688560L;
  public static final long SPONSORED_TAG_CHANNEL = 1688561L;
  public static final long SPONSORED_TAG_NEWSFEED = 1688562L;
  public static final long SPONSORED_TAG_VIDEO_HOME = 1688563L;
  public static final long START_INDICATOR_LOGGING_ENABLED = 1688564L;
  public static final long STATE_MACHINE_INIT_LOGGING_ENABLED = 1688565L;
  public static final long SURFACE_TRANSITION_LOGGING_ENABLED = 1688566L;
  public static final long VIDEO_LIST_ENABLED = 1688567L;
  public static final long VIEWABLE_ENABLED = 1688568L;
  public static final long VOD_AD_ENABLED = 1688569L;
  public static final long WATCH_ONLY = 1688570L;
  public static final long WATCH_PLACEMENT_ENABLED = 1688571L;
  public static final long CALCULATE_TOTAL_TIME_SPENT = 1688572L;
  public static final long USE_AD_START_OFFSET = 1688573L;
  public static final long USE_TIME_SPENT_BASELINE = 1688574L;
  public static final long AD_LOADING_TIMEOUT_MS = 1688575L;
  public static final long CACHED_AD_LOADING_TIMEOUT_MS = 1688576L;
  public static final long FETCH_TIMEOUT_MS = 1688577L;
  public static final long AD_BREAK_DELAY_MS = 1688578L;
  public static final long AD_INTERVAL_MS = 1688579L;
  public static final long FIRST_AD_TIME_MS = 1688580L;
  public static final long INITIAL_AD_TIME_MS = 1688581L;
  public static final long MAX_VIDEO_TIME_SPENT_MS = 1688582L;
  public static final long THRESHOLD_MS = 1688583L;
  public static final long LIVE_FETCH_TIMEOUT_MS = 1688584L;
  public static final long PENDING_FETCH_TIMEOUT_MS = 1688585L;
  public static final long START_INDICATOR_THRESHOLD_MS = 1688586L;
  /**
   * Declared after the constructor that reads them, which works because they are compile-time
   * constants. These two keys are read only there.
   */
  public static final long DIFFERENT_CONTENT_CHECK_FIELD = 1688587L;
  public static final long PRE_ROLL_ENABLED = 1688588L;

  /**
   * AD_BREAK_ACTIVE is also the first condition checked by isFullscreenAdBreakEnabled.
   */
  public boolean isAdBreakActive() {
    return store().isEnabled(AD_BREAK_ACTIVE);
  }

  public boolean isAdBreakCountdownEnabled() {
    return store().isEnabled(AD_BREAK_COUNTDOWN_ENABLED);
  }

  public boolean isAdsPlayable() {
    return store().isEnabled(ADS_PLAYABLE);
  }

  public boolean isChannelAdsAllowed() {
    return store().isEnabled(CHANNEL_ADS_ALLOWED);
  }

  public boolean isChannelAdsEnabled() {
    return store().isEnabled(CHANNEL_ADS_ENABLED);
  }

  public boolean isChannelLoadingTimeoutEnabled() {
    return store().isEnabled(CHANNEL_LOADING_TIMEOUT_ENABLED);
  }

  public boolean isChannelMidRollEnabled() {
    return store().isEnabled(CHANNEL_MID_ROLL_ENABLED);
  }

  public boolean isChannelPreRollEnabled() {
    return store().isEnabled(CHANNEL_PRE_ROLL_ENABLED);
  }

  public boolean isCountdownEnabled() {
    return store().isEnabled(COUNTDOWN_ENABLED);
  }

  public boolean isDeeplinkNotificationAdFetchEnabled() {
    return store().isEnabled(DEEPLINK_NOTIFICATION_AD_FETCH_ENABLED);
  }

  public boolean isDifferentContentCheckEnabled() {
    // Live read of DIFFERENT_CONTENT_CHECK_ENABLED. The differentContentCheck field holds a
    // one-time read of a separate key, so the two can disagree.
    return store().isEnabled(DIFFERENT_CONTENT_CHECK_ENABLED);
  }

  public boolean isFullViewTrackingEnabled() {
    return store().isEnabled(FULL_VIEW_TRACKING_ENABLED);
  }

  public boolean isGamesTabNotificationAdFetchEnabled() {
    return store().isEnabled(GAMES_TAB_NOTIFICATION_AD_FETCH_ENABLED);
  }

  public boolean isGenericAttachmentEnabled() {
    return store().isEnabled(GENERIC_ATTACHMENT_ENABLED);
  }

  public boolean isGrootEnabled() {
    return store().isEnabled(GROOT_ENABLED);
  }

  public boolean isInlineAdEnabled() {
    return store().isEnabled(INLINE_AD_ENABLED);
  }

  public boolean isInlineGrootEnabled() {
    return store().isEnabled(INLINE_GROOT_ENABLED);
  }

  public boolean isInlineLoadingTimeoutEnabled() {
    return store().isEnabled(INLINE_LOADING_TIMEOUT_ENABLED);
  }

  /** Whether videos with ad breaks may open in the fullscreen player. */
  public boolean isFullscreenAdBreakEnabled() {
    // Needs both AD_BREAK_ACTIVE and the landscape flag. The store is looked up per key, and &&
    // skips the second read when the first flag is off.
    return store().isEnabled(AD_BREAK_ACTIVE) && store().isEnabled(LANDSCAPE_FULL_SCREEN_ENABLED);
  }

  public boolean isLandscapeFullScreenEnabled() {
    // Landscape flag alone; isFullscreenAdBreakEnabled is the getter that also requires
    // AD_BREAK_ACTIVE.
    return store().isEnabled(LANDSCAPE_FULL_SCREEN_ENABLED);
  }

  public boolean isLegacyFetchEnabled() {
    return store().isEnabled(LEGACY_FETCH_ENABLED);
  }

  public boolean isLiveAdEnabled() {
    return store().isEnabled(LIVE_AD_ENABLED);
  }

  public boolean isLiveOverride() {
    return store().isEnabled(LIVE_OVERRIDE);
  }

  public boolean isLoadingTimeoutOverrideDisabled() {
    return store().isEnabled(LOADING_TIMEOUT_OVERRIDE_DISABLED);
  }

  public boolean isMediaListEnabled() {
    return store().isEnabled(MEDIA_LIST_ENABLED);
  }

  public boolean isMidRollEnabled() {
    return store().isEnabled(MID_ROLL_ENABLED);
  }

  public boolean isNonInterruptiveAdAllowed() {
    return store().isEnabled(NON_INTERRUPTIVE_AD_ALLOWED);
  }

  public boolean isNonInterruptiveAllowed() {
    return store().isEnabled(NON_INTERRUPTIVE_ALLOWED);
  }

  public boolean isNonInterruptiveBlocked() {
    return store().isEnabled(NON_INTERRUPTIVE_BLOCKED);
  }

  public boolean isNotificationAdFetchEnabled() {
    return store().isEnabled(NOTIFICATION_AD_FETCH_ENABLED);
  }

  public boolean isOnVideoAllowed() {
    return store().isEnabled(ON_VIDEO_ALLOWED);
  }

  public boolean isPauseOnAdBreakEnabled() {
    return store().isEnabled(PAUSE_ON_AD_BREAK_ENABLED);
  }

  public boolean isPermalinkNotificationAdFetchEnabled() {
    return store().isEnabled(PERMALINK_NOTIFICATION_AD_FETCH_ENABLED);
  }

  public boolean isPlacementBlocked() {
    return store().isEnabled(PLACEMENT_BLOCKED);
  }

  public boolean isPlayerLoadingTimeoutEnabled() {
    return store().isEnabled(PLAYER_LOADING_TIMEOUT_ENABLED);
  }

  public boolean isPortraitFullScreenEnabled() {
    return store().isEnabled(PORTRAIT_FULL_SCREEN_ENABLED);
  }

  public boolean isPostHideAdEnabled() {
    return store().isEnabled(POST_HIDE_AD_ENABLED);
  }

  public boolean isPostRollEnabled() {
    return store().isEnabled(POST_ROLL_ENABLED);
  }

  public boolean isPostRollWatchEnabled() {
    return store().isEnabled(POST_ROLL_WATCH_ENABLED);
  }

  public boolean isPostRollWatchOnly() {
    // POST_ROLL_ENABLED, POST_ROLL_WATCH_ENABLED and this key are read independently; nothing here
    // ties their values together.
    return store().isEnabled(POST_ROLL_WATCH_ONLY);
  }

  public boolean isPreRollChannelOnly() {
    return store().isEnabled(PRE_ROLL_CHANNEL_ONLY);
  }

  public boolean isSponsoredTagAll() {
    return store().isEnabled(SPONSORED_TAG_ALL);
  }

  public boolean isSponsoredTagChannel() {
    return store().isEnabled(SPONSORED_TAG_CHANNEL);
  }

  public boolean isSponsoredTagNewsfeed() {
    return store().isEnabled(SPONSORED_TAG_NEWSFEED);
  }

  public boolean isSponsoredTagVideoHome() {
    return store().isEnabled(SPONSORED_TAG_VIDEO_HOME);
  }

  public boolean isStartIndicatorLoggingEnabled() {
    return store().isEnabled(START_INDICATOR_LOGGING_ENABLED);
  }

  public boolean isStateMachineInitLoggingEnabled() {
    return store().isEnabled(STATE_MACHINE_INIT_LOGGING_ENABLED);
  }

  public boolean isSurfaceTransitionLoggingEnabled() {
    return store().isEnabled(SURFACE_TRANSITION_LOGGING_ENABLED);
  }

  public boolean isVideoListEnabled() {
    return store().isEnabled(VIDEO_LIST_ENABLED);
  }

  public boolean isViewableEnabled() {
    return store().isEnabled(VIEWABLE_ENABLED);
  }

  public boolean isVodAdEnabled() {
    return store().isEnabled(VOD_AD_ENABLED);
  }

  public boolean isWatchOnly() {
    return store().isEnabled(WATCH_ONLY);
  }

  public boolean isWatchPlacementEnabled() {
    return store().isEnabled(WATCH_PLACEMENT_ENABLED);
  }

  public boolean shouldCalculateTotalTimeSpent() {
    return store().isEnabled(CALCULATE_TOTAL_TIME_SPENT);
  }

  public boolean useAdStartOffset() {
    return store().isEnabled(USE_AD_START_OFFSET);
  }

  public boolean useTimeSpentBaseline() {
    return store().isEnabled(USE_TIME_SPENT_BASELINE);
  }

  public int adLoadingTimeoutMs() {
    // Falls back to 0 when the store has no value, as does every int timing getter below.
    return store().getInt(AD_LOADING_TIMEOUT_MS, 0);
  }

  public int cachedAdLoadingTimeoutMs() {
    return store().getInt(CACHED_AD_LOADING_TIMEOUT_MS, 0);
  }

  /** The non-live ad-break queue's fetch timeout. */
  public int nonLiveQueueConfig() {
    // Same value as fetchTimeoutMs, so changing FETCH_TIMEOUT_MS changes both.
    return fetchTimeoutMs();
  }

  public int fetchTimeoutMs() {
    return store().getInt(FETCH_TIMEOUT_MS, 0);
  }

  public int getAdBreakDelayMs() {
    return store().getInt(AD_BREAK_DELAY_MS, 0);
  }

  public int getAdIntervalMs() {
    return store().getInt(AD_INTERVAL_MS, 0);
  }

  public int getFirstAdTimeMs() {
    return store().getInt(FIRST_AD_TIME_MS, 0);
  }

  public int getInitialAdTimeMs() {
    return store().getInt(INITIAL_AD_TIME_MS, 0);
  }

  public int getMaxVideoTimeSpentMs() {
    return store().getInt(MAX_VIDEO_TIME_SPENT_MS, 0);
  }

  public int getThresholdMs() {
    return store().getInt(THRESHOLD_MS, 0);
  }

  public int liveFetchTimeoutMs() {
    // A separate key from FETCH_TIMEOUT_MS and PENDING_FETCH_TIMEOUT_MS, so the three timeouts are
    // set independently.
    return store().getInt(LIVE_FETCH_TIMEOUT_MS, 0);
  }

  public int pendingFetchTimeoutMs() {
    return store().getInt(PENDING_FETCH_TIMEOUT_MS, 0);
  }

  public int startIndicatorThresholdMs() {
    return store().getInt(START_INDICATOR_THRESHOLD_MS, 0);
  }

  /**
   * Declared out of numeric order; these two keys are distinct and hold strings rather than flags.
   */
  public static final long ON_VIDEO_PLACEMENT = 1688599L;
  public static final long PLACEMENT_RULES = 1688598L;

  /** Where a call-to-action ad shows on the video ("on_video"), null when not set. */
  public String getOnVideoPlacement() {
    // Returns null when the key is unset, so callers must check before use.
    return store().getStringOrNull(ON_VIDEO_PLACEMENT);
  }

  /** The player surfaces that may show ads (none unless set). */
  public PlacementRules getPlacementRules() {
    // Builds a new PlacementRules on every call, from a string that may be null.
    return new PlacementRules(store().getStringOrNull(PLACEMENT_RULES));
  }

  /** Ad watch time counts while video ads are on. */
  public boolean isActive() {
    // Reads the same key as isFeatureEnabled and isVideoMarkerEnabled, so all three change
    // together.
    return isFeatureEnabled();
  }

  /** An ad impression marks the watch time while video ads are on. */
  public boolean isVideoMarkerEnabled() {
    return isFeatureEnabled();
  }

  /**
   * Returns the {@code ContextCardStyle} we want to use for the context card design.
   */
  public ContextCardStyle getContextCardStyle() {
    try {
      // Example: a stored "profile_with_link" is uppercased with the US locale, so locale rules
      // such as the Turkish dotted i cannot alter it. That gives PROFILE_WITH_LINK, which valueOf
      // matches.
      return ContextCardStyle.valueOf(
          ((GatekeeperStore) ServiceLocator2.get(0, 41690, mGatekeeper))
              .readString(844824362418231L, ExperimentOption.DEFAULT)
              .toUpperCase(Locale.US));
    } catch (IllegalArgumentException e) {
      // Any stored string that names no constant, such as "grid", ends up here.
      return ContextCardStyle.MORE_CONTEXT_AND_GREY;  // The default.
    }
  }
}
