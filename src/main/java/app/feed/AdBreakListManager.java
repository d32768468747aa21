/*
 * Holds the changing ad-break state of one host video and, on demand, asks the server for that
 * video's scrubber dots. fetchScrubberDots is guarded by isFetching and exhausted. It gathers
 * watch-time, indicator, foreground and player details from services looked up through the tracker
 * and scoped provider, and sends them as parameters of a GraphQL query. The result goes to a
 * ScrubberDotsCallback on the tracker's executor. removeAdBreak edits adBreaks and pendingAdBreaks
 * together by matching index, then replaces both fields with new immutable copies, so lists handed
 * out earlier keep their old contents.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLInstreamAdsPlayerOrientation;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Keeps track of the ad breaks of a host video, the current one and the pending ones.
 */
public final class AdBreakListManager implements AdBreakList {
  /**
   * Scope for service lookups, built by the constructor from the injector passed in.
   */
  public ScopedProvider2 scopedProvider;

  /**
   * Set when a fetch starts and cleared by fetchScrubberDots only when it gives up before sending
   * a request, so while a request is out, further calls return at once.
   */
  public boolean isFetching = false;

  /**
   * Reported by hasFinished; while it is true, fetchScrubberDots does nothing.
   */
  public boolean exhausted = false;

  /**
   * All known breaks; removeAdBreak removes from this list and pendingAdBreaks at the same index.
   */
  public ImmutableList<GraphQLInstreamVideoAdBreak> adBreaks = ImmutableList.of();
  /**
   * Cleared by removeAdBreak when a post-roll break is dropped from the end of the pending list.
   */
  public GraphQLInstreamVideoAdBreak currentAdBreak = null;
  /**
   * Starts empty, like adBreaks, so the getters return an empty list rather than null before any
   * assignment.
   */
  public ImmutableList<GraphQLInstreamVideoAdBreak> pendingAdBreaks = ImmutableList.of();

  public AdBreakListManager(InjectorContext injector) {
    this.scopedProvider = new ScopedProvider2(1, injector);
  }

  @Override
  public ImmutableList<GraphQLInstreamVideoAdBreak> getAdBreaks() {
    return adBreaks;
  }

  @Override
  public GraphQLInstreamVideoAdBreak getCurrentAdBreak() {
    return currentAdBreak;
  }

  @Override
  public ImmutableList<GraphQLInstreamVideoAdBreak> getPendingAdBreaks() {
    return pendingAdBreaks;
  }

  @Override
  public boolean hasFinished() {
    return exhausted;
  }

  @Override
  public void fetchScrubberDots(
      RichVideoPlayerParams feedModel, int sessionVideoWatchTimeInMS, boolean wasSoundOnPreadEvent,
      String playerChannelId) {
    // Skips both when the list is finished and when a fetch is already running, so repeated calls
    // don't send overlapping queries.
    if (!exhausted && !isFetching) {
      isFetching = true;
      CommercialBreakInfoTracker tracker =
          (CommercialBreakInfoTracker) ServiceLocator2.getInstance(0, 34116, scopedProvider);
      AdBreakType adBreakType = AdBreakHelper.getPlaybackType(feedModel);
      AdBreakSupplier supplier = CommercialBreakInfoTracker.getOrCreateAdBreak(tracker, feedModel);
      String videoId = feedModel.getVideoId();
      // Without a video id nothing is fetched, and the flag is reset below.
      if (videoId != null) {
        AdBreakStateMachine adBreak = supplier.getAdBreak();
        PlayerType playerFormat = adBreak.playerType;
        // A missing player type is sent as an empty player_format.
        String playerFormatValue = playerFormat == null ? "" : playerFormat.value;
        RichVideoPlayerParams hostVideoParams = adBreak.getPlayerContext();
        // The query needs the host video's params; when they are absent, a soft error is reported
        // and the flag is reset instead. For the chaining depth, a social or channel player gives
        // 1 when isSocialPlayerActive is false and 0 when it is true, and any other or null type
        // gives -1.
        if (hostVideoParams != null) {
          // Only social and channel players report a chaining depth.
          int chainingDepthLevel =
              playerFormat != null
                      && (playerFormat == PlayerType.SOCIAL_PLAYER
                          || playerFormat == PlayerType.CHANNEL_PLAYER)
                  ? !adBreak.isSocialPlayerActive() ? 1 : 0
                  : -1;
          AdWatchTimeTracker videoImpressionTracker =
              (AdWatchTimeTracker) ServiceLocator2.getInstance(1, 16856, tracker.injector);
          // Watch time since the last video ad impression, or 0 while that tracker's gate is
          // inactive.
          long videoWatchTimeMs =
              !videoImpressionTracker.gate.isActive()
                  ? 0L
                  : videoImpressionTracker.accumulator.getWatchTimeMs("video");
          AdWatchTimeTracker nonInterruptiveImpressionTracker =
              (AdWatchTimeTracker) ServiceLocator2.getInstance(1, 16856, tracker.injector);
          // Same rule for the non-interruptive counter: 0 while the gate is inactive.
          long nonInterruptiveWatchTimeMs =
              !nonInterruptiveImpressionTracker.gate.isActive()
                  ? 0L
                  : nonInterruptiveImpressionTracker.accumulator.getWatchTimeMs("non-interruptive");
          AdWatchTimeTracker indicatorTracker =
              (AdWatchTimeTracker) ServiceLocator2.getInstance(1, 16856, tracker.injector);
          // A start time of 0 means no indicator was recorded, so -1 is used; otherwise it is the
          // elapsed milliseconds by the tracker's clock.
          long timeSinceLastIndicatorMs =
              indicatorTracker.startTimeMs == 0L
                  ? -1L
                  : indicatorTracker.clock.now() - indicatorTracker.startTimeMs;
          ScrubberDotsQueryHelper queryHelper =
              (ScrubberDotsQueryHelper) ServiceLocator2.getInstance(0, 33818, tracker.injector);
          String instreamVideoAdType = adBreakType.toInstreamVideoAdType();
          PlayerOrigin playerOrigin = adBreak.getPlayerOrigin();
          TimeUnit unit = TimeUnit.SECONDS;
          // TimeUnit.convert truncates toward zero, so 90,999 ms becomes 90 s; the long result is
          // then narrowed to int.
          int videoWatchTimeSec = (int) unit.convert(videoWatchTimeMs, TimeUnit.MILLISECONDS);
          int nonInterruptiveWatchTimeSec =
              (int) unit.convert(nonInterruptiveWatchTimeMs, TimeUnit.MILLISECONDS);
          // Keeps the -1 marker as is, because converting -1 ms would give 0 s and lose the "no
          // indicator" meaning.
          int timeSinceLastIndicatorSec =
              timeSinceLastIndicatorMs < 0L
                  ? -1
                  : (int) unit.convert(timeSinceLastIndicatorMs, TimeUnit.MILLISECONDS);
          GraphQLInstreamAdsPlayerOrientation orientation = adBreak.playerOrientation;
          GraphQlQueryParamSet params = new GraphQlQueryParamSet();
          // -1 when no foreground time is stored; otherwise whole seconds by integer division,
          // e.g. 2,500 ms elapsed gives 2.
          int timeSinceForegroundSec =
              queryHelper.sessionState.foregroundTimeMs == null
                  ? -1
                  : (int) ((queryHelper.clock.now()
                          - queryHelper.sessionState.foregroundTimeMs.longValue())
                      / 1000L);
          params.setParam("host_video_id", hostVideoParams.getVideoId());
          params.setParam("story_identifier", MediaUtils.getStoryIdentifier(hostVideoParams));
          params.setParam("instream_video_ad_type", instreamVideoAdType);
          params.setParam("player_origin", playerOrigin.origin);
          params.setParam("player_sub_origin", playerOrigin.subOrigin);
          params.setParam("is_sponsored_host_video", hostVideoParams.videoPlayerParams.BFL());
          params.setParam(
              "host_video_connection_quality",
              queryHelper.connectionInfo.getConnectionQuality().toString());
          params.setParam("video_chaining_depth_level", chainingDepthLevel);
          params.setParam("player_format", playerFormatValue);
          params.setParam("time_since_last_indicator_in_sec", timeSinceLastIndicatorSec);
          // This value stays in milliseconds as passed in, unlike the second-based values around
          // it.
          params.setParam("current_session_watch_time_in_ms", sessionVideoWatchTimeInMS);
          params.setParam("watch_time_since_last_ni_ad_imp_in_sec", nonInterruptiveWatchTimeSec);
          params.setParam("watch_time_since_last_video_ad_imp_in_sec", videoWatchTimeSec);
          params.setParam("time_since_app_foreground_in_sec", timeSinceForegroundSec);
          params.setParam("is_host_video_sound_on", wasSoundOnPreadEvent);
          // The orientation parameter is left out entirely when it is null or unrecognized, rather
          // than sent as a placeholder.
          if (orientation != null
              && orientation != GraphQLInstreamAdsPlayerOrientation.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) {
            params.setParam("instream_ads_player_orientation", orientation.toString());
          }
          GraphQlQuery query =
              new GraphQlQuery(
                  GSTModelShape1S0000000.class, -1306954233, 380987618L, false, true, 0,
                  "ScrubberDotsQuery", null, 380987618L);
          query.setParams(params);
          GraphQLRequest2 request = GraphQLRequest2.of(query);
          request.setCachePolicy(FetchPolicy2.NETWORK_ONLY);
          // The fetch result is handled by ScrubberDotsCallback on the tracker's executor; this
          // path returns without clearing isFetching.
          FutureCallbacks.addCallback(
              queryHelper.fetcher.fetch(request),
              new ScrubberDotsCallback(tracker, adBreak, hostVideoParams, videoId),
              (Executor) tracker.executorProvider.get());
          return;
        }
        ((ErrorReporter2) ServiceLocator2.getInstance(11, 41602, tracker.injector))
            .softReport(
                "CommercialBreakInfoTracker",
                new IllegalStateException("Fetching ad w/o host video params"));
      }
      // Reached only when no request was sent (no video id or no host params), so a later call can
      // try again.
      isFetching = false;
    }
  }

  @Override
  public void removeAdBreak(GraphQLInstreamVideoAdBreak adBreak) {
    // A non-empty pending list alone does not get past this check; both adBreaks and
    // currentAdBreak must be empty for the early return.
    if (adBreaks.isEmpty() && currentAdBreak == null) {
      return;
    }
    // Mutable copies, because ImmutableList can't be edited in place; the fields are replaced with
    // fresh immutable copies at the end.
    List<GraphQLInstreamVideoAdBreak> adBreakList = new ArrayList<>(adBreaks);
    List<GraphQLInstreamVideoAdBreak> pendingAdBreakList = new ArrayList<>(pendingAdBreaks);
    // A post-roll break that is only in the pending list sits at its end
    if (adBreak.ADQ() == GraphQLInstreamPlacement.POST_ROLL &&
        adBreakList.size() < pendingAdBreakList.size()) {
      // This branch drops the last pending entry whichever post-roll break was passed, and also
      // clears the current break; e.g. with 2 adBreaks and 3 pending, pending index 2 is removed
      // and adBreaks is unchanged.
      currentAdBreak = null;
      pendingAdBreakList.remove(pendingAdBreakList.size() - 1);
    } else {
      // Otherwise the break's position in adBreaks is removed from both lists; e.g. removing B
      // when both are [A, B, C] leaves [A, C] in each. A break not found (-1), or an index beyond
      // the pending list, leaves both lists unchanged.
      int index = adBreakList.indexOf(adBreak);
      if (index >= 0 && index < adBreakList.size() && index < pendingAdBreakList.size()) {
        adBreakList.remove(index);
        pendingAdBreakList.remove(index);
      }
    }
    adBreaks = ImmutableList.copyOf(adBreakList);
    pendingAdBreaks = ImmutableList.copyOf(pendingAdBreakList);
  }
}
