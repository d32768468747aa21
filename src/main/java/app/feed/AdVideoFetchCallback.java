/*
 * Receives the outcome of an ad-break fetch future, writes it back into the ad-break state machine
 * and the info tracker, then logs the result. On success the stories under "instream_video_ads"
 * become the pending breaks, the first becomes the break's story, and the break index is marked
 * FETCHED; on failure only the index is marked FAILED. Both paths log the time elapsed since
 * fetchStartTimeMs.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;

/**
 * The answer of an ad-break fetch (the viewer's in-stream video ads): the ad break takes the ad stories, its index
 * is marked FETCHED (or FAILED), the tracker's fetch time is kept, and the outcome is logged.
 */
public final class AdVideoFetchCallback implements FutureCallback<GraphQLResult> {
  public final CommercialBreakInfoTracker tracker;
  public final ListenableFuture future;
  public final AdBreakStateMachine adBreak;
  public final int adBreakIndex;
  public final String videoId;
  public final PlayerOrigin playerOrigin;
  public final String playerType;
  public final AdBreakType adBreakType;
  public final long fetchStartTimeMs;
  public final AdBreakTimingHelper timing;

  public AdVideoFetchCallback(CommercialBreakInfoTracker tracker, ListenableFuture future, AdBreakStateMachine adBreak,
      int adBreakIndex, String videoId, PlayerOrigin playerOrigin, String playerType, AdBreakType adBreakType,
      long fetchStartTimeMs, AdBreakTimingHelper timing) {
    this.tracker = tracker;
    this.future = future;
    this.adBreak = adBreak;
    this.adBreakIndex = adBreakIndex;
    this.videoId = videoId;
    this.playerOrigin = playerOrigin;
    this.playerType = playerType;
    this.adBreakType = adBreakType;
    this.fetchStartTimeMs = fetchStartTimeMs;
    this.timing = timing;
  }

  @Override
  public void onSuccess(GraphQLResult result) {
    ArrayList<StoryHolder> adStories = new ArrayList<>();
    // A null result, or data that is not a tree model, yields an empty list, which is still
    // handled and logged as a successful fetch with no ads.
    if (result != null && result.data instanceof BaseModelWithTree) {
      ImmutableList<GraphQLStory> stories = ((BaseModelWithTree) result.data)
          .getModelList("instream_video_ads".hashCode(), GraphQLStory.class, 0, 0);
      if (stories != null) {
        for (GraphQLStory story : stories) {
          adStories.add(StoryHolder.of(story));
        }
      }
    }
    // One uptime reading stamps both the tracker and the state machine and gives the latency; a
    // fetch started at 5000 and answered at 5300 logs 300.
    long now = ((UptimeClock) ServiceLocator2.get(6, 27, tracker.injector)).now();
    tracker.lastFetchTimeMs = now;
    adBreak.lastFetchTimestampMs = now;
    adBreak.pendingAdBreaks = new ArrayList(adStories);
    // With no ads the break's story is set to null.
    adBreak.setAdBreakStory(adStories.isEmpty() ? null : adStories.get(0), null, false);
    adBreak.getAdTimingTracker().setValue(adBreakIndex, Constants.FETCHED);
    CommercialBreakInfoTracker.logAdBreakFetchResult(tracker, videoId, playerOrigin, playerType, true, adBreakType,
        adStories.isEmpty(), adBreakIndex, adBreak.getPlacement().toString(), null, now - fetchStartTimeMs, false);
  }

  @Override
  public void onFailure(Throwable t) {
    // Failure leaves the pending breaks, story and fetch timestamps untouched, and logs with true
    // where success passes whether its list was empty.
    adBreak.getAdTimingTracker().setValue(adBreakIndex, Constants.FAILED);
    long now = ((UptimeClock) ServiceLocator2.get(6, 27, tracker.injector)).now();
    CommercialBreakInfoTracker.logAdBreakFetchResult(tracker, videoId, playerOrigin, playerType, false, adBreakType,
        true, adBreakIndex, adBreak.getPlacement().toString(), null, now - fetchStartTimeMs, false);
  }
}
