package app.feed;

/** An ad-break fetch parked on the injection tool: when the injected story is there, the ad break takes it. */
public final class DeferredInjectionFetch implements Runnable {
  public final CommercialBreakInfoTracker tracker;
  public final AdBreakStateMachine adBreak;
  public final String placement;
  public final AdBreakTimingHelper timing;
  public final int adBreakIndex;

  public DeferredInjectionFetch(CommercialBreakInfoTracker tracker, AdBreakStateMachine adBreak, String placement,
      AdBreakTimingHelper timing, int adBreakIndex) {
    this.tracker = tracker;
    this.adBreak = adBreak;
    this.placement = placement;
    this.timing = timing;
    this.adBreakIndex = adBreakIndex;
  }

  @Override
  public void run() {
    CommercialBreakInfoTracker.fetchInjectedAdVideo(tracker, adBreak, placement);
  }
}
