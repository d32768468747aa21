package X;

/** Logs how long an ad card is seen: the ad network's tracker runs from start until it is stopped. */
public final class AdVisibilityLogger {
  public final AdImpressionTracker tracker;
  public boolean started;

  public AdVisibilityLogger(AdImpressionTracker tracker) {
    this.tracker = tracker;
  }

  public void start() {
    tracker.start();
    started = true;
  }
}
