/*
 * Works out the whole seconds left in the current ad break of the story's media. It returns -1
 * when there is no media id, break or break story, or once playback in the break is past 3000 ms.
 * AdBreakCountdownHandler reads the story, policy and attachment fields from here.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public final class AdBreakTimeCalculator {
  public final RichVideoPlayerParams story;
  public final AdBreakBmrPolicy dependencies;
  public StoryHolder attachment;
  public AdBreakTimeCalculator(RichVideoPlayerParams richVideoPlayerParams, AdBreakBmrPolicy adBreakBmrGatingDeps, StoryHolder attachment) {
    this.story = richVideoPlayerParams;
    this.dependencies = adBreakBmrGatingDeps;
    this.attachment = attachment;
  }

  public int getRemainingSeconds() {
    AdBreakBmrPolicy adBreakBmrGatingDeps = this.dependencies;
    StoryHolder feedProps = MediaUtils.getFeedProps(this.story);
    if (feedProps == null || AdBreakHelper.getMediaId((GraphQLStory) feedProps.feedUnit) == null) {
      return -1;
    }
    AdBreakStateMachine findAdBreak = ((CommercialBreakInfoTracker) ServiceLocator2.getService(2, 34116, adBreakBmrGatingDeps.injectorContext)).findAdBreak(AdBreakHelper.getMediaId((GraphQLStory) feedProps.feedUnit));
    StoryHolder adBreakStory = null;
    if (findAdBreak != null) {
      adBreakStory = findAdBreak.currentAdBreakStory;
    }
    // Returns -1 when there is no break or break story, or the break position is over 3000 ms.
    if (findAdBreak == null || adBreakStory == null || findAdBreak.getCurrentPositionMs() > 3000) {
      return -1;
    }
    // The duration is picked as in the countdown handler: the configured maximum or the media
    // duration. The remaining milliseconds are divided by 1000 with truncation, so 15000 - 2500
    // gives 12.
    return (int) (((long) ((((((AdBreakHelper) ServiceLocator2.getService(3, 16854, adBreakBmrGatingDeps.injectorContext)).isDurationAboveMinimum(adBreakStory) && ((AdBreakHelper) ServiceLocator2.getService(3, 16854, adBreakBmrGatingDeps.injectorContext)).isPostRollAllowed(findAdBreak.getPlacement())) ? (int) ((VideoAdConfig) ServiceLocator2.getService(0, 16885, adBreakBmrGatingDeps.injectorContext)).getMaxAdDurationMs() : InstreamVideoAdBreakStoryUtil.getMediaDuration(adBreakStory)) - findAdBreak.getCurrentPositionMs())) / 1000));
  }
}
