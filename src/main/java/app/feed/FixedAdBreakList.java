/*
 * Presents an ad-break list that never changes. The breaks and current break given to the
 * constructor are returned as they are, the pending list is always empty, and hasFinished always
 * returns true. fetchScrubberDots and removeAdBreak have empty bodies, so a caller using the list
 * interface sees no fetch, no removal and no change of state from either.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.google.common.collect.ImmutableList;

/**
 * Holds a static list of AdBreaks.
 */
public final class FixedAdBreakList implements AdBreakList {

  public final ImmutableList<GraphQLInstreamVideoAdBreak> adBreaks;

  public final GraphQLInstreamVideoAdBreak currentAdBreak;

  public FixedAdBreakList(
      ImmutableList<GraphQLInstreamVideoAdBreak> adBreaks,
      GraphQLInstreamVideoAdBreak currentAdBreak) {
    this.adBreaks = adBreaks;
    this.currentAdBreak = currentAdBreak;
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
    return ImmutableList.of();
  }

  @Override
  public boolean hasFinished() {
    return true;
  }

  @Override
  public void fetchScrubberDots(
      RichVideoPlayerParams feedModel,
      int sessionVideoWatchTimeInMS,
      boolean wasSoundOnPreadEvent,
      String playerChannelId) {
  }

  @Override
  public void removeAdBreak(GraphQLInstreamVideoAdBreak adBreak) {
  }
}
