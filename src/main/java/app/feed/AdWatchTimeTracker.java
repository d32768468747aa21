package app.feed;

/**
 * Watch time of host videos between ad impressions (binding 16856), one per application: the ad-break fetch sends
 * the watch time since the last video and non-interruptive ad, and the time since the last start indicator.
 * Ad-break state machines set startTimeMs when a start indicator shows and mark "video" at an ad impression.
 */
public final class AdWatchTimeTracker {
  public static volatile AdWatchTimeTracker instance;

  /** Watch time counts only while video ads are on. */
  public final VideoAdConfig gate;
  public final VideoAdConfig config;
  public final WatchTimeCounter watchTime;
  public final TimingMarkers markers;
  public final TimingMarkers accumulator;
  public final UptimeClock clock;
  /** Uptime of the last start indicator, 0 while none has shown. */
  public long startTimeMs;

  public AdWatchTimeTracker(InjectorContext injectorContext) {
    this.gate = VideoAdConfig.getInstance(injectorContext);
    this.config = this.gate;
    this.watchTime = new WatchTimeCounter();
    this.markers = new TimingMarkers(this.watchTime);
    this.accumulator = this.markers;
    this.clock = (UptimeClock) injectorContext.getInstance(27);
  }

  public static AdWatchTimeTracker getInstance(InjectorContext injectorContext) {
    if (instance == null) {
      synchronized (AdWatchTimeTracker.class) {
        InitGuard guard = InitGuard.acquire(instance, injectorContext);
        if (guard != null) {
          try {
            instance = new AdWatchTimeTracker(injectorContext.getApplicationInjector());
          } finally {
            guard.release();
          }
        }
      }
    }
    return instance;
  }
}
