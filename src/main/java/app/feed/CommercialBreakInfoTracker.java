/*
 * Keeps one ad-break state machine per host video id and drives the fetching of in-stream video
 * ads for those breaks. getOrCreateAdBreak builds each supplier on first use and caches it. Before
 * caching, it picks the live or VOD tracker provider and mirrors the break's session tracker into
 * a shared session cache. fetchAdBreak and fetchMidRollAdBreak both lead into fetchAdBreakVideo.
 * That method uses an injected test ad, defers one, or builds a GraphQL request from watch-time
 * counters and player context, then attaches AdVideoFetchCallback on an injected executor. A stack
 * of player surface types, seeded with INLINE_PLAYER, is pushed and popped, and each change is
 * broadcast to weakly held listeners. Timestamp fields start at -1, and timing checks compare them
 * with an uptime clock.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.enums.GraphQLAdTriggerSource;
import com.facebook.graphql.enums.GraphQLInsertionPointOrigin;
import com.facebook.graphql.enums.GraphQLInstreamAdFormat;
import com.facebook.graphql.enums.GraphQLInstreamAdsPlayerOrientation;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.engine.api.VideoPlayerParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class CommercialBreakInfoTracker implements CallerContextable {
  public static final String __redex_internal_original_name =
      "com.facebook.video.commercialbreak.CommercialBreakInfoTracker";
  /**
   * Read without a lock on the fast path of getInstance; volatile makes the fully built tracker
   * visible to other threads once it is assigned.
   */
  public static volatile CommercialBreakInfoTracker instance;

  /**
   * getOrCreateAdBreak uses this provider for LIVE playback and vodTrackerProvider for everything
   * else.
   */
  public final APAProviderShape0S0000000 liveTrackerProvider;
  public final LazyProvider2 adBreakCacheProvider;
  public final LazyProvider2 eventLoggerProvider;
  public final LazyProvider2 executorProvider;
  public final LazyProvider2 experimentsProvider;
  public final LazyProvider2 injectionToolProvider;
  /**
   * Every ServiceLocator2 lookup in this class resolves through this injector, by a slot number
   * and an id.
   */
  public ScopedProvider2 injector;
  public final LazyProvider2 sessionProvider;
  public final APAProviderShape0S0000000 vodTrackerProvider;

  /**
   * Backed by a WeakHashMap, so holding a listener here does not keep it reachable. Notifiers
   * iterate over a copy, so a callback that adds or removes listeners cannot disturb the loop.
   */
  public final Set<PlaybackEventSink> listeners;
  /**
   * -1 means no ad break has been recorded. With that value the elapsed time in the timing checks
   * becomes very large, so those window checks fail.
   */
  public long lastAdBreakTimeMs;
  public long lastFetchTimeMs;
  public long lastNonInterruptiveAdTimeMs;
  /**
   * Written only by maybeConsumePendingAd, which clears pendingAdTimeMs and records the consuming
   * video id here.
   */
  public String pendingAdId;
  public long pendingAdTimeMs;
  /**
   * Passed unchanged to the request builder as a variable name in fetchAdBreakVideo and may still
   * be null there.
   */
  public String reservedKeyName;

  /**
   * The top entry is the current player surface. It is seeded with INLINE_PLAYER, and
   * getCurrentPlayerSurfaceType also falls back to INLINE_PLAYER when the stack is empty.
   */
  public final Stack<PlayerType> playerSurfaceStack;

  /**
   * Keyed by host video id and read or written under this tracker's monitor. A null id can become
   * a key, because HashMap accepts it and getOrCreateAdBreak stores before checking.
   */
  public final Map<String, AdBreakSupplier> adBreaksById;
  public final Map videoIdsByKey;
  public final Set fetchingVideoIds;

  /**
   * The lookup, creation and insertion all run under the tracker's monitor, so two threads asking
   * for the same id get the same supplier. For an existing entry, the break's player context is
   * replaced whenever a different params object arrives. Identity is compared, not equality, so a
   * later fetch reads the newest params.
   */
  public static final AdBreakSupplier getOrCreateAdBreak(
      CommercialBreakInfoTracker tracker, RichVideoPlayerParams videoParams) {
    AdBreakSupplier ret;

    synchronized (tracker) {
      String videoId = videoParams.getVideoId();
      ret = tracker.adBreaksById.get(videoId);
      if (ret == null) {
        // The playback type decides which tracker provider backs the new break: LIVE gets the live
        // provider and all other types the VOD provider.
        if (AdBreakHelper.getPlaybackType(videoParams) == AdBreakType.LIVE) {
          ret = new HostVideoAdBreakProvider(tracker.liveTrackerProvider, videoParams);
        } else {
          ret = new HostVideoAdBreakProvider(tracker.vodTrackerProvider, videoParams);
        }
        tracker.adBreaksById.put(videoId, ret);

        // A null id is still cached in adBreaksById, but no session entry is mirrored for it.
        if (videoId != null) {
          ((AdBreakSessionCache) tracker.adBreakCacheProvider.get()).sessionsByVideoId.put(
              videoId,
              ret.getAdBreak().adBreakStateTracker);
        }
      } else {
        AdBreakStateMachine adBreak = ret.getAdBreak();
        if (adBreak.getPlayerContext() != videoParams) {
          adBreak.setPlayerContext(videoParams);
        }
      }
    }
    return ret;
  }

  /**
   * All timestamps start at -1 and both pending fields at null, so the window checks treat the
   * tracker as having never shown or fetched an ad.
   */
  public CommercialBreakInfoTracker(InjectorContext injectorContext) {
    this.adBreaksById = new HashMap<>();
    this.videoIdsByKey = new HashMap();
    this.fetchingVideoIds = new HashSet();
    this.listeners = Collections.newSetFromMap(new WeakHashMap<>());
    this.lastAdBreakTimeMs = -1L;
    this.lastNonInterruptiveAdTimeMs = -1L;
    this.reservedKeyName = null;
    this.lastFetchTimeMs = -1L;
    this.pendingAdId = null;
    this.pendingAdTimeMs = -1L;

    this.injector = new ScopedProvider2(16, injectorContext);
    this.liveTrackerProvider = new APAProviderShape0S0000000(injectorContext, 891);
    this.vodTrackerProvider = new APAProviderShape0S0000000(injectorContext, 892);
    this.executorProvider = ProviderFactory.getProvider(8280, injectorContext);
    this.eventLoggerProvider = ProviderFactory.getProvider(33772, injectorContext);
    this.injectionToolProvider = ProviderFactory.getProvider(33819, injectorContext);
    this.adBreakCacheProvider = ProviderFactory.getProvider(16852, injectorContext);
    this.sessionProvider = ProviderFactory.getProvider(16850, injectorContext);
    this.experimentsProvider = ProviderFactory.getProvider(16846, injectorContext);
    // Seeding the stack makes the first push report INLINE_PLAYER as the previous surface rather
    // than null.
    this.playerSurfaceStack = new Stack<>();
    this.playerSurfaceStack.add(PlayerType.INLINE_PLAYER);
  }

  /**
   * Uses double-checked locking around the volatile field. The instance is built only when
   * InitGuard.begin returns a guard, and finish runs in finally so the guard is released even if
   * construction throws. The tracker gets the application injector, not the caller's context.
   */
  public static final CommercialBreakInfoTracker getInstance(InjectorContext injectorContext) {
    if (instance == null) {
      synchronized (CommercialBreakInfoTracker.class) {
        InitGuard getInstance = InitGuard.begin(instance, injectorContext);
        if (getInstance != null) {
          try {
            instance = new CommercialBreakInfoTracker(injectorContext.getApplicationInjector());
          } finally {
            getInstance.finish();
          }
        }
      }
    }
    return instance;
  }

  /**
   * Skips the network. The injection tool's story goes to setAdBreakStory and becomes the only
   * pending ad break. The timing tracker then marks the state tracker's current index as INJECTED,
   * so later index checks see an injected ad rather than FETCHING.
   */
  public static void fetchInjectedAdVideo(
      CommercialBreakInfoTracker tracker,
      AdBreakStateMachine adBreak,
      String placement) {
    adBreak.setAdBreakStory(
        ((InjectionToolState) tracker.injectionToolProvider.get()).injectedStory, null, false);
    ArrayList adBreaks = new ArrayList();
    adBreaks.add(((InjectionToolState) tracker.injectionToolProvider.get()).injectedStory);
    adBreak.pendingAdBreaks = new ArrayList(adBreaks);
    adBreak.getAdTimingTracker().setValue(
        adBreak.adBreakStateTracker.index, Constants.INJECTED);
    ((DebugLogger) ServiceLocator2.get(10, 34126, tracker.injector))
        .log("Ad video from injection tool | " + placement);
  }

  /**
   * Performs a single ad request for one break. Injection rules are checked first, then the player
   * context and timing tracker act as guards. The method marks the index FETCHING and stamps the
   * start time, then picks the origin and player type for logging. It sends either the injected
   * query or the fully parameterized ad request. The result is delivered to AdVideoFetchCallback
   * on the injected executor.
   */
  public static void fetchAdBreakVideo(
      CommercialBreakInfoTracker tracker,
      String videoId,
      AdBreakSupplier adBreakSupplier,
      AdBreakType adBreakType,
      int adBreakIndex,
      String placement,
      GraphQLInsertionPointOrigin insertionPointOrigin,
      GraphQLInstreamAdFormat requestedAdFormat,
      AdBreakTimingHelper timing,
      int timeTotalWatchedMs, boolean hasEverUnmutedVideo, final String adBreakPlayerType,
      final boolean isFeedMediaViewVod) {
    ListenableFuture future;
    AdBreakStateMachine adBreak = adBreakSupplier.getAdBreak();
    String injectedAd = ((InjectionToolState) tracker.injectionToolProvider.get()).injectedAdId;
    // Injection is considered only when an injected ad id is set. If shouldUseInjectedAd holds,
    // the method just logs and continues, and the request further down becomes the injected query.
    // If gating is on with injection enabled, the placement is fetched normally.
    if (!injectedAd.equals("")) {
      if (tracker.shouldUseInjectedAd(placement)) {
        ((DebugLogger) ServiceLocator2.get(10, 34126, tracker.injector)).log("Non interruptive Ad video from injection tool");
      } else if (((FeatureFlags) tracker.experimentsProvider.get()).isInjectionGated && ((InjectionToolState) tracker.injectionToolProvider.get()).injectionEnabled) {
        // gated injection only replaces non-interruptive ads; fetch this placement normally
      } else {
        // With both checks above false, this branch runs only when injectionEnabled is false. The
        // story is applied now, or a DeferredInjectionFetch is parked on the injection tool state.
        // Either way the method returns without making any request.
        if (!((FeatureFlags) tracker.experimentsProvider.get()).isDeferredInjectionEnabled) {
          fetchInjectedAdVideo(tracker, adBreak, placement);
          return;
        } else {
          ((InjectionToolState) tracker.injectionToolProvider.get()).pendingCallback = new DeferredInjectionFetch(tracker,
              adBreak, placement, timing, adBreakIndex);
          return;
        }
      }
    }
    // Without host player params there is nothing to describe the host video, so a soft error is
    // reported and the timing tracker is left unchanged.
    RichVideoPlayerParams videoParams = adBreak.getPlayerContext();
    if (videoParams == null) {
      ((ErrorReporter2) ServiceLocator2.get(11, 41602, tracker.injector)).softReport("CommercialBreakInfoTracker",
          new IllegalStateException("Fetching ad w/o host video params"));
      return;
    }
    // When isDefaultState reports true, the fetch is abandoned with a soft error and no state is
    // changed.
    if (adBreak.getAdTimingTracker().isDefaultState()) {
      ((ErrorReporter2) ServiceLocator2.get(11, 41602, tracker.injector)).softReport("CommercialBreakInfoTracker",
          new IllegalStateException("Fetch adbreak when already fetching"));
      return;
    }
    // Marking FETCHING before the request is sent lets canFetchAdBreak answer true for this video
    // while the request is in flight.
    adBreak.getAdTimingTracker().setValue(adBreakIndex, Constants.FETCHING);

    // canFetchAdBreak reads this start time to allow repeat fetches within ten seconds of it.
    adBreak.lastAdBreakTimestampMs = ((UptimeClock) ServiceLocator2.get(6, 27, tracker.injector)).now();
    String adTypeString;

    PlayerOrigin playerOrigin;
    PlayerType playerType;
    int videoChainingDepthLevel;
    final AdRequestState adBreakLoggingState = adBreak.adBreakLoggingState;
    // PRE_ROLL prefers the origin and player type captured in the logging state, when that state
    // exists. Every other placement, and PRE_ROLL without it, reads the live values from the ad
    // break.
    if ("PRE_ROLL".equals(placement) && adBreakLoggingState != null) {
      playerOrigin = adBreakLoggingState.playerOrigin;
      playerType = adBreakLoggingState.playerType;
    } else {
      playerOrigin = adBreak.getPlayerOrigin();
      playerType = adBreak.playerType;
    }

    // A missing player type is sent as an empty player_format, and the same string goes to the
    // fetch callback.
    if (playerType == null) {
      adTypeString = "";
    } else {
      adTypeString = playerType.value;
    }

    // Only social and channel players get a depth: 0 while the social player is active, 1
    // otherwise. A null type or any other type, such as INLINE_PLAYER, sends -1.
    if (playerType == null) {
      videoChainingDepthLevel = -1;
    } else if (playerType == PlayerType.SOCIAL_PLAYER || playerType == PlayerType.CHANNEL_PLAYER) {
      videoChainingDepthLevel = adBreak.isSocialPlayerActive() ? 0 : 1;
    } else {
      videoChainingDepthLevel = -1;
    }
    // For an injected ad, a fixed query with no variables replaces the parameterized request. It
    // is still fetched from the network only.
    if (tracker.shouldUseInjectedAd(placement)) {
      ScrubberDotsQueryHelper scrubberDotsLogger = ((ScrubberDotsQueryHelper) ServiceLocator2.get(0, 33818, tracker.injector));
      GraphQLRequest2 request = GraphQLRequest2.create(new GQSQStringShape0S0000000(612));
      request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
      future = scrubberDotsLogger.fetcher.fetch(request);
    } else {
      if (((VideoAdConfig) ServiceLocator2.get(14, 16885, tracker.injector)).shouldResetTimer()) {
        ScopedProvider2 injector = tracker.injector;
        System.currentTimeMillis();
        ((VideoAdConfig) ServiceLocator2.get(14, 16885, injector)).resetTimer();
      }
      long videoWatchTimeMs, nonInterruptiveWatchTimeMs, sinceLastIndicatorWatchTimeMs, timeAppInForegroundMs;
      String reservedKey;
      // The same tracker is looked up three times. Each watch-time counter reads as 0 while its
      // gate is inactive, instead of returning a stale accumulated value.
      AdWatchTimeTracker strongRef = ((AdWatchTimeTracker) ServiceLocator2.get(1, 16856, tracker.injector));
      if (!strongRef.gate.isActive()) {
        videoWatchTimeMs = 0;
      } else {
        videoWatchTimeMs =
            strongRef.accumulator.getWatchTimeMs("video");
      }
      strongRef = ((AdWatchTimeTracker) ServiceLocator2.get(1, 16856, tracker.injector));
      if (!strongRef.gate.isActive()) {
        nonInterruptiveWatchTimeMs = 0;
      } else {
        nonInterruptiveWatchTimeMs =
            strongRef.accumulator.getWatchTimeMs("non-interruptive");
      }
      strongRef = ((AdWatchTimeTracker) ServiceLocator2.get(1, 16856, tracker.injector));
      // A start time of 0 means no indicator has been recorded, which yields the -1 sentinel
      // instead of an elapsed time.
      if (strongRef.startTimeMs == 0) {
        sinceLastIndicatorWatchTimeMs = -1;
      } else {
        long startNs = strongRef.startTimeMs;
        sinceLastIndicatorWatchTimeMs = strongRef.clock.now() - startNs;
      }
      final ScrubberDotsQueryHelper scrubberDotsLogger = ((ScrubberDotsQueryHelper) ServiceLocator2.get(0, 33818, tracker.injector));
      String videoAdType = adBreakType.toInstreamVideoAdType();
      // Converting to seconds truncates: for example, 1999 ms of watch time becomes 1 second.
      long videoWatchTime = TimeUnit.SECONDS.convert(videoWatchTimeMs, TimeUnit.MILLISECONDS);
      long nonInterruptiveWatchTime = TimeUnit.SECONDS.convert(nonInterruptiveWatchTimeMs, TimeUnit.MILLISECONDS);
      reservedKey = tracker.reservedKeyName;
      long timeSinceLastAd = TimeUnit.SECONDS.convert(sinceLastIndicatorWatchTimeMs, TimeUnit.MILLISECONDS);
      GraphQLAdTriggerSource triggerSource = adBreak.adTriggerSource;
      GraphQLInstreamAdsPlayerOrientation playerOrientation = adBreak.playerOrientation;
      long timestampTimeClientLiveVideoMs = adBreak.lastFetchTimestampMs;
      // With no recorded foreground time the value is -1. Otherwise it is whole seconds since
      // foregrounding: 90500 ms of difference gives 90.
      if (scrubberDotsLogger.sessionState.foregroundTimeMs == null) {
        timeAppInForegroundMs = -1;
      } else {
        long diff = scrubberDotsLogger.clock.now() - scrubberDotsLogger.sessionState.foregroundTimeMs;
        timeAppInForegroundMs = TimeUnit.MILLISECONDS.toSeconds(diff);
      }
      // Each call below adds one request variable, keyed by the name the server expects. The
      // elapsed times go in as whole seconds, while the session watch time stays in milliseconds.
      GQSQStringShape0S0000000 mutation = new GQSQStringShape0S0000000(610);
      mutation.A07("host_video_id", videoParams.getVideoId());
      mutation.A04(
          "min_aspect_ratio", (double) (float) videoParams.aspectRatio);
      mutation.A07("instream_video_ad_type", videoAdType);
      mutation.A04("instream_video_ad_break_index", adBreakIndex);
      mutation.A0F("feed_mobile", 48);
      mutation.A07("player_origin", playerOrigin.value);
      mutation.A03("is_sponsored_host_video", videoParams.videoPlayerParams.isSponsored());
      mutation.A07("story_identifier", MediaUtils.getStoryIdentifier(videoParams));
      mutation.A07("player_sub_origin", playerOrigin.subOrigin);
      mutation.A07("adbreak_player_type", adBreakPlayerType);
      mutation.A07("host_video_connection_quality", scrubberDotsLogger.connectionInfo.getConnectionQuality().toString());
      mutation.A07("player_format", adTypeString);
      mutation.A07("instream_placement", placement);
      mutation.A04("video_chaining_depth_level", videoChainingDepthLevel);
      mutation.A04("current_session_watch_time_in_ms", (long) timeTotalWatchedMs);
      mutation.A04("watch_time_since_last_ni_ad_imp_in_sec", nonInterruptiveWatchTime);
      mutation.A04("time_since_app_foreground_in_sec", timeAppInForegroundMs);
      mutation.A04("watch_time_since_last_video_ad_imp_in_sec", videoWatchTime);
      mutation.A03("is_host_video_sound_on", hasEverUnmutedVideo);
      mutation.A0F(reservedKey, 69);
      mutation.A04("time_since_last_indicator_in_sec", Long.valueOf(timeSinceLastAd));
      mutation.A03("is_tapped_from_watchfeed", isFeedMediaViewVod);
      // Enum variables are sent only when set to a recognized value, so the server never receives
      // the unset sentinel.
      if (insertionPointOrigin != null
          && insertionPointOrigin != GraphQLInsertionPointOrigin.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
        mutation.A07("insertion_point_origin", insertionPointOrigin.toString());
      }
      if (requestedAdFormat != null
          && requestedAdFormat != GraphQLInstreamAdFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
        mutation.A07("requested_ad_format", requestedAdFormat.toString());
      }
        // When this gatekeeper is on, the image-ads input and surface value are added, so the
        // request can also be answered with image ads.
        if (((GatekeeperStore) ServiceLocator2.get(0, 41690, scrubberDotsLogger.injector)).isEnabled(281874411946512L,
            ExperimentOption.IMAGE_ADS)) {
        final String immediateStr = "INSTREAM_IMAGE_ADS_SURFACE";
        mutation.A0E(scrubberDotsLogger.imageAds.toInput(), 8);
        mutation.A0F(immediateStr, 81);
      }
      // Unlike the orientation check below, this comparison has no null guard before toString is
      // called.
      if (triggerSource != GraphQLAdTriggerSource.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
        mutation.A07("ad_trigger_source", triggerSource.toString());
      }
      if (playerOrientation != null
          && playerOrientation != GraphQLInstreamAdsPlayerOrientation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
        mutation.A07("instream_ads_player_orientation", playerOrientation.toString());
      }
      // A client timestamp is attached only for LIVE ad types, and only after one has been stored.
      // resetAdBreak sets it back to -1.
      if (videoAdType.equals("LIVE")
          && timestampTimeClientLiveVideoMs != -1) {
        mutation.A04("client_live_video_timestamp", timestampTimeClientLiveVideoMs);
      }
      // User and device parameters must be added before the request is created from the mutation,
      // or they would not be sent.
      scrubberDotsLogger.paramsBuilder.addUserParams(mutation);
      scrubberDotsLogger.paramsBuilder.addDeviceParams(mutation);
      GraphQLRequest2 request = GraphQLRequest2.create(mutation);
      request.setFetchPolicy(FetchPolicy2.NETWORK_ONLY);
      future = scrubberDotsLogger.fetcher.fetch(request);
      ((DebugLogger) ServiceLocator2.get(10, 34126, tracker.injector)).log("Kicking off video ad fetch");
    }
    // Measured after the request is issued. The callback receives it with the index, id, origin,
    // player format and type, so it can match the response to this break.
    long fetchStartTimeMs = ((UptimeClock) ServiceLocator2.get(6, 27, tracker.injector)).now();
    FutureCallbacks.addCallback(future,
        new AdVideoFetchCallback(tracker, future, adBreak, adBreakIndex, videoId, playerOrigin,
            adTypeString, adBreakType, fetchStartTimeMs, timing), (Executor) tracker.executorProvider.get());
  }

  /**
   * Builds a single analytics event whose name depends on success. A consumed time of -1 is logged
   * as null. The carousel flag is added only for successful, non-empty results. is_sponsored is
   * always written as false, whatever the inputs.
   */
  public static void logAdBreakFetchResult(
      CommercialBreakInfoTracker tracker,
      String videoId,
      PlayerOrigin playerOrigin,
      String adBreakPlayerType,
      boolean success, AdBreakType playerType, boolean empty,
      int adBreakIndex,
      String placement,
      String ctaCarouselAdCreativeChainingClientToken,
      long clientSideAdsQueryConsumedTimeMs,
      boolean isInstreamCarouselAd) {
    CommercialBreakLogger commercialBreakLogger = (CommercialBreakLogger) tracker.eventLoggerProvider.get();
    String id = "commercial_break_video_fetch_success";
    if (!success) {
      id = "commercial_break_video_fetch_failure";
    }

    AnalyticsEvent4 ev = new AnalyticsEvent4(id);
    ev.putString("pigeon_reserved_keyword_module", "commercial_break");
    ev.putString("host_video_id", videoId);
    ev.putString("player_origin", playerOrigin.value);
    ev.putString("ad_break_player_type", adBreakPlayerType);
    ev.putObject("instream_video_ad_type", playerType);
    ev.putBoolean("is_sponsored", false);
    ev.putBoolean("is_empty", empty);
    ev.putInt("ad_break_index", adBreakIndex);
    ev.putString("instream_placement", placement);
    ev.putString("commercial_break_ad_client_token",
        ctaCarouselAdCreativeChainingClientToken);
    ev.putObject(
        "client_side_ads_query_consumed_time_in_ms",
        (clientSideAdsQueryConsumedTimeMs == -1 ? null : Long.valueOf(clientSideAdsQueryConsumedTimeMs)));
    if (success && !empty) {
      ev.putBoolean("is_instream_carousel_ad", isInstreamCarouselAd);
    }
    ((AnalyticsLogger5) ServiceLocator2.get(0, 8195, commercialBreakLogger.mInjector)).logEvent(ev);
  }

  /**
   * True only when an injected ad id is set and injection is enabled, and either gating is off or
   * the placement is NON_INTERRUPTIVE. For example, with gating on, MID_ROLL yields false and
   * NON_INTERRUPTIVE yields true.
   */
  private boolean shouldUseInjectedAd(String placement){
    return !((InjectionToolState) this.injectionToolProvider.get()).injectedAdId.equals("") && ((InjectionToolState) this.injectionToolProvider.get()).injectionEnabled && (!((FeatureFlags) this.experimentsProvider.get()).isInjectionGated || placement.equals("NON_INTERRUPTIVE"));
  }

  /**
   * Returns the break's current ad story, or null when no break exists for the id.
   */
  public final synchronized StoryHolder getAdStatusForId(String videoId) {
    AdBreakSupplier adBreakSupplier = adBreaksById.get(videoId);
    if (adBreakSupplier == null) {
      return null;
    }
    return adBreakSupplier.getAdBreak().currentAdBreakStory;
  }

  /**
   * Returns the break's previous ad story rather than the current one, or null when no break
   * exists for the id. hasActiveAdBreak relies on this to tell whether a fetch has produced a
   * story.
   */
  public final synchronized StoryHolder getAdFetchStatusForId(String videoId) {
    AdBreakSupplier adBreakSupplier = adBreaksById.get(videoId);
    if (adBreakSupplier == null) {
      return null;
    }
    return adBreakSupplier.getAdBreak().previousAdBreakStory;
  }

  public final PlayerType getCurrentPlayerSurfaceType() {
    return playerSurfaceStack.isEmpty() ? PlayerType.INLINE_PLAYER : playerSurfaceStack.peek();
  }

  /**
   * Builds params holding only the video id and a caller context. For an id already in the map
   * these are a new object, so the break's player context is replaced by these minimal params.
   */
  public final AdBreakSupplier getAdBreakForVideoId(String videoId) {
    CallerContext context = CallerContext.A09(toString());
    VideoPlayerParamsBuilder videoParamsBuilder = new VideoPlayerParamsBuilder();
    videoParamsBuilder.videoId = videoId;
    VideoPlayerParams videoParams = videoParamsBuilder.build();
    PlayerParamsBuilder playerParamsBuilder = new PlayerParamsBuilder();
    playerParamsBuilder.videoPlayerParams = videoParams;
    playerParamsBuilder.callerContext = context;
    return getOrCreateAdBreak(this, playerParamsBuilder.build());
  }

  /**
   * Only looks up; it never creates a break. It returns null for a null holder or a story without
   * a media id.
   */
  public final AdBreakStateMachine getAdBreakForStory(StoryHolder feedUnit) {
    if (feedUnit != null) {
      String videoId = AdBreakHelper.getMediaId((GraphQLStory) feedUnit.feedUnit);
      if (videoId != null) {
        return findAdBreak(videoId);
      }
    }
    return null;
  }

  /**
   * Creates the break if needed, and rebinds its player context to these params when they differ.
   */
  public final AdBreakStateMachine getAdBreakForParams(RichVideoPlayerParams player) {
    return getOrCreateAdBreak(this, player).getAdBreak();
  }

  /**
   * Only the map read holds the lock; getAdBreak is called after it is released.
   */
  public final AdBreakStateMachine findAdBreak(String videoId) {
    AdBreakSupplier adBreakSupplier;
    synchronized (this) {
      adBreakSupplier = adBreaksById.containsKey(videoId) ? adBreaksById.get(videoId) : null;
    }
    if (adBreakSupplier == null) {
      return null;
    }

    return adBreakSupplier.getAdBreak();
  }

  /**
   * An unknown video reports AD_BREAK_NONE instead of null.
   */
  public final synchronized AdState getAdBreakType(String videoId) {
    AdBreakSupplier adBreakSupplier = adBreaksById.get(videoId);
    return adBreakSupplier == null ? AdState.AD_BREAK_NONE : adBreakSupplier.getAdBreak()
        .getCurrentAdBreakState();
  }

  /**
   * Takes this tracker's monitor and then the timing tracker's, the same order resetAdBreak uses.
   * Returns UNSET when there is no break or no current entry.
   */
  public final synchronized Integer getAdBreakIndex(String videoId) {
    AdBreakSupplier subject = this.adBreaksById.get(videoId);
    Integer index;

    if (subject == null) {
      index = Constants.UNSET;
    } else {
      IntStateTracker timingTracker = subject.getAdBreak().getAdTimingTracker();
      synchronized (timingTracker) {
        StateEntry state = timingTracker.currentEntry;
        index = state != null ? state.value : Constants.UNSET;
      }
    }
    return index;
  }

  /**
   * Popping the seeded INLINE_PLAYER empties the stack and reports null as the new type, yet
   * getCurrentPlayerSurfaceType still answers INLINE_PLAYER afterwards. Listeners are notified
   * from a copy of the set.
   */
  public final void popPlayerSurfaceType() {
    if (this.playerSurfaceStack.isEmpty()) {
      Logger2.warn("CommercialBreakInfoTracker",
          "TopPlayerSurfaceTypeStack is empty but we still want to pop the stack, this should not happen");
      return;
    }
    PlayerType oldType = this.playerSurfaceStack.pop();
    PlayerType newType = this.playerSurfaceStack.isEmpty() ? null : this.playerSurfaceStack.peek();
    ArrayList<PlaybackEventSink> listeners = new ArrayList<>(this.listeners);
    Iterator<PlaybackEventSink> iterator = listeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onPlayerTypeChanged(oldType, newType);
    }
  }

  /**
   * The previous type is null only when the stack was emptied by earlier pops.
   */
  public final void pushPlayerSurfaceType(PlayerType type) {
    PlayerType oldType = this.playerSurfaceStack.isEmpty() ? null : this.playerSurfaceStack.peek();
    this.playerSurfaceStack.push(type);
    ArrayList<PlaybackEventSink> listeners = new ArrayList<>(this.listeners);
    Iterator<PlaybackEventSink> iterator = listeners.iterator();
    while (iterator.hasNext()) {
      iterator.next().onPlayerTypeChanged(oldType, type);
    }
  }

  /**
   * The break is created, or rebound to these params, before the ADQ null check, so it exists even
   * when nothing is fetched. The fetch funnel and, for preview origins, the preview funnel start
   * before the request. The ADQ value's string becomes the placement, and no timing helper is
   * passed.
   */
  public final void fetchAdBreak(RichVideoPlayerParams videoParams,
      GraphQLInstreamVideoAdBreak instreamVideoAdBreak, int timeTotalWatchedMs,
      boolean hasEverUnmutedVideo,
      String adBreakPlayerType,
      boolean isFromGesturePlayOrTapInQuery) {
    AdBreakType type = AdBreakHelper.getPlaybackType(videoParams);
    AdBreakSupplier supplier = getOrCreateAdBreak(this, videoParams);
    if (instreamVideoAdBreak.ADQ() == null) {
      return;
    }
    AdBreakDebugTracer fetchLoggerHolder = ((AdBreakDebugTracer) ServiceLocator2.get(9, 33820, this.injector));
    if (((VideoAdConfig) ServiceLocator2.get(1, 16885, fetchLoggerHolder.injector)).isFetchLoggingEnabled()) {
      FunnelEvent[] events = new FunnelEvent[] {AnalyticsEvent7.AD_BREAK_FETCH};
      FunnelLogger frenchLogger = (FunnelLogger) ServiceLocator2.get(0, 8752, fetchLoggerHolder.injector);
      frenchLogger.startFunnel(events[0]);
      frenchLogger = (FunnelLogger) ServiceLocator2.get(0, 8752, fetchLoggerHolder.injector);
      frenchLogger.markPoint(events[0], "AD_BREAK_FETCH_START");
    }
    if (((PreviewPolicy) ServiceLocator2.get(13, 33778, this.injector)).isPreviewOrigin(supplier.getAdBreak().getPlayerOrigin())) {
      FunnelLogger frenchLogger = (FunnelLogger) ServiceLocator2.get(12, 8752, this.injector);
      frenchLogger.startFunnel(AnalyticsEvent7.AD_BREAK_PREVIEW);
    }
    String videoId = videoParams.getVideoId();
    // A null video id skips the fetch, although the break and the funnels above are already set
    // up.
    if (videoId != null) {
      fetchAdBreakVideo(this, videoId, supplier, type, instreamVideoAdBreak.ADM(),
          instreamVideoAdBreak.ADQ().toString(),
          instreamVideoAdBreak.ADO(),
          instreamVideoAdBreak.ADP(),
          null,
          timeTotalWatchedMs, hasEverUnmutedVideo, adBreakPlayerType, isFromGesturePlayOrTapInQuery);
    }
  }

  /**
   * Clears the break's timestamps, story, pending list and timing entry but keeps it in the map.
   * Afterwards getAdBreakIndex returns UNSET and no live timestamp is sent.
   */
  public final synchronized void resetAdBreak(String videoId) {
    AdBreakSupplier adBreakSupplier = adBreaksById.get(videoId);
    if (adBreakSupplier != null) {
      AdBreakStateMachine adBreak = adBreakSupplier.getAdBreak();
      adBreak.lastViewTimestampMs = -1;
      adBreak.lastFetchTimestampMs = -1;
      adBreak.setAdBreakStory(null, null, false);
      adBreak.pendingAdBreaks.clear();
      IntStateTracker timingTracker = adBreak.getAdTimingTracker();
      synchronized (timingTracker) {
        timingTracker.currentEntry = null;
      }
    }
  }

  /**
   * Drops the break from both this map and the session cache, so the next getOrCreateAdBreak
   * builds a fresh supplier and session.
   */
  public final synchronized void removeAdBreak(String videoId) {
    this.adBreaksById.remove(videoId);
    ((AdBreakSessionCache) this.adBreakCacheProvider.get()).sessionsByVideoId.remove(videoId);
  }

  /**
   * A window of 0 or less turns this off. Example: a window of 5000 ms, pending time 10000 and
   * timeMs 14000 gives 4000 ≤ 5000, so the pending ad is consumed by this video and cannot be
   * consumed again.
   */
  public final void maybeConsumePendingAd(String videoId, long timeMs) {
    if (((VideoAdConfig) ServiceLocator2.get(14, 16885, this.injector)).getPendingAdWindowMs() > 0 && this.pendingAdTimeMs != -1
        && timeMs - this.pendingAdTimeMs <= (((VideoAdConfig) ServiceLocator2.get(14, 16885, this.injector)).getPendingAdWindowMs())) {
      this.pendingAdTimeMs = -1;
      this.pendingAdId = videoId;
    }
  }

  /**
   * Mid-roll requests always use the LIVE type and the LEGACY player type, send no insertion
   * origin or format, and report the host sound as off.
   */
  public final void fetchMidRollAdBreak(String videoId,
      AdBreakSupplier supplier,
      int adBreakIndex,
      int timeTotalWatchedMs,
      AdBreakTimingHelper timing) {
    fetchAdBreakVideo(this, videoId, supplier, AdBreakType.LIVE, adBreakIndex, "MID_ROLL",
        null, null, timing,
        timeTotalWatchedMs, false, "LEGACY", false);
  }

  /**
   * The injected value is a Boolean that is unboxed here.
   */
  public final boolean isFeatureEnabled() {
    return ((Boolean) ServiceLocator2.get(4, 34115, this.injector));
  }

  /**
   * Example: last break at 100000 ms, now 125000 and a 30 second window gives 25000 ≤ 30000, so
   * the result is true. A last break time of -1 makes the elapsed time exceed any window.
   */
  public final boolean isWithinTimeWindow(int timeSeconds) {
    long elapsed = ((UptimeClock) ServiceLocator2.get(6, 27, this.injector)).now() - this.lastAdBreakTimeMs;
    return elapsed <= (timeSeconds * 1000);
  }

  /**
   * True only when a previous story exists and the break is outside the four states listed below.
   */
  public final boolean hasActiveAdBreak(StoryHolder feedUnit) {
    if (feedUnit == null) {
      return false;
    }

    String videoId = AdBreakHelper.getMediaId((GraphQLStory) feedUnit.feedUnit);
    if (videoId != null && getAdFetchStatusForId(videoId) != null) {
      AdBreakStateMachine adBreak = findAdBreak(videoId);
      if (adBreak != null) {
        AdState state = adBreak.getCurrentAdBreakState();
        return state != AdState.AD_BREAK
            && state != AdState.TRANSITION
            && state != AdState.POST_HIDE_AD
            && state != AdState.NON_INTERRUPTIVE_AD;
      }
    }
    return false;
  }

  /**
   * Pre-, mid- and post-roll each compare the time since the last ad break with their configured
   * seconds. Non-interruptive first passes within the initial delay of the last non-interruptive
   * ad, then falls back to the repeat delay measured from the last ad break. Any other placement
   * gives false.
   */
  public final boolean shouldPlayAdForPlacement(GraphQLInstreamPlacement placement) {
    if (placement == GraphQLInstreamPlacement.PRE_ROLL) {
      return isWithinTimeWindow(((VideoAdConfig) ServiceLocator2.get(14, 16885, this.injector)).getPreRollWindowSec());
    } else if (placement == GraphQLInstreamPlacement.MID_ROLL) {
      int pause = ((VideoAdConfig) ServiceLocator2.get(14, 16885, this.injector)).getMidRollIntervalSec();
      long elapsed = ((UptimeClock) ServiceLocator2.get(6, 27, this.injector)).now() - this.lastAdBreakTimeMs;
      return elapsed <= (pause * 1000);
    } else if (placement == GraphQLInstreamPlacement.POST_ROLL) {
      int pause = ((VideoAdConfig) ServiceLocator2.get(14, 16885, this.injector)).getPostRollIntervalSec();
      long elapsed = ((UptimeClock) ServiceLocator2.get(6, 27, this.injector)).now() - this.lastAdBreakTimeMs;
      return elapsed <= (pause * 1000);
    } else if (placement == GraphQLInstreamPlacement.NON_INTERRUPTIVE) {
      int initialAdDelaySeconds = ((AdAttachmentConfig) ServiceLocator2.get(2, 16883, this.injector)).getInitialDelaySec();
      int nonInterruptiveAdIntervalSeconds = ((AdAttachmentConfig) ServiceLocator2.get(2, 16883, this.injector)).getRepeatDelaySec();
      if (((UptimeClock) ServiceLocator2.get(6, 27, this.injector)).now() - this.lastNonInterruptiveAdTimeMs <= (initialAdDelaySeconds * 1000)) {
        return true;
      }

      long elapsed = ((UptimeClock) ServiceLocator2.get(6, 27, this.injector)).now() - this.lastAdBreakTimeMs;
      return elapsed <= (nonInterruptiveAdIntervalSeconds * 1000);
    } else {
      return false;
    }
  }

  /**
   * Resolves the props' type and origin to a surface and compares it, by reference, with the top
   * of the stack.
   */
  public final boolean matchesCurrentSurface(PlayerStateProvider props) {
    PlayerType type = props.getPlayerType();
    PlayerOrigin origin = props.getPlayerOrigin();
    return ((PlayerTypeResolver) ServiceLocator2.get(15, 33784, this.injector)).resolvePlayerType(type, origin) == getCurrentPlayerSurfaceType();
  }

  /**
   * A break already marked FETCHING passes immediately. Otherwise the throttle and per-break
   * checks below decide. A break that is current for this index passes, unless the unified
   * scheduler triggered it.
   */
  public final boolean canFetchAdBreak(String videoId, int adBreakIndex) {
    Integer lastAdBreakIndex = getAdBreakIndex(videoId);

    if (lastAdBreakIndex == Constants.FETCHING) {
      return true;
    }

    if (!((VideoAdConfig) ServiceLocator2.get(14, 16885, injector)).isFetchThrottlingEnabled() ||
        lastFetchTimeMs == -1 ||
        ((UptimeClock) ServiceLocator2.get(6, 27, injector)).now() - lastFetchTimeMs >= ((VideoAdConfig) ServiceLocator2.get(14, 16885, injector)).getFetchIntervalMs()) {
      AdBreakStateMachine adBreak = findAdBreak(videoId);
      if (adBreak == null) {
        return false;
      }

      if (adBreak.isAdBreakCurrent(adBreakIndex) && adBreak.adTriggerSource != GraphQLAdTriggerSource.UNIFIED_SCHEDULER) {
        return true;
      }
      // Example: a fetch started at 50000 ms and now 58000 gives 8000 < 10000, so this returns
      // true. A start time of -1 or a missing break gives false.
      long lastAdBreakTimestampMs;
      synchronized (this) {
        AdBreakSupplier adBreakSupplier = this.adBreaksById.get(videoId);
        if (adBreakSupplier == null) {
          lastAdBreakTimestampMs = -1;
        } else {
          lastAdBreakTimestampMs = adBreakSupplier.getAdBreak().lastAdBreakTimestampMs;
        }
      }

      // a fetch started less than 10 seconds ago still counts
      return lastAdBreakTimestampMs != -1 &&
          (((UptimeClock) ServiceLocator2.get(6, 27, this.injector)).now() - lastAdBreakTimestampMs) <
          10000L;
    } else {
        return true;
    }
  }
}
