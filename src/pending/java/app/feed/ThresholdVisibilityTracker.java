/*
 * Builds a BaseVisibilityTracker and, when a gate is on, switches its config to threshold mode
 * using a threshold from the gatekeeper store. getInstance scopes one instance through
 * sScopeHolder, the same way FeedVisibilityTracker does.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Visibility tracker that applies a configured visibility threshold when it is enabled.
 */
public final class ThresholdVisibilityTracker extends BaseVisibilityTracker {

  public static SingletonHolder sScopeHolder;

  public ThresholdVisibilityTracker(
      final MostVisibleViewFinder viewFinder,
      final APAProviderShape0S0000000 scrollObjectFinderProvider,
      final VisibilityConfigProvider configProvider,
      final TrackerState trackerState) {
    super(viewFinder, scrollObjectFinderProvider, configProvider, trackerState);

    // enabled and threshold stay null until first read and are then cached in trackerState, so the
    // gatekeeper store is queried at most once per TrackerState for each value.
    if (trackerState.enabled == null) {
      trackerState.enabled = ((GatekeeperStore2) ServiceLocator2.getService(
          0, 41690, trackerState.injector)).checkGate(288050579184962L);
    }
    // Unboxes the cached flag; when it is false, the superclass config is left as given.
    if (trackerState.enabled) {
      final VisibilityConfig config = super.config;
      // Override config settings
      if (trackerState.threshold == null) {
        trackerState.threshold = ((GatekeeperStore2) ServiceLocator2.getService(0, 41690, trackerState.injector))
            .getDouble(1132475509440820L);
      }

      // Example: a stored threshold of 0.5 sets config.threshold to 0.5 and useThreshold to true.
      config.threshold = trackerState.threshold;
      config.useThreshold = true;
    }

  }

  /**
   * Same scoping as FeedVisibilityTracker: the holder's context is used for construction, and
   * release runs in finally.
   */
  public static final ThresholdVisibilityTracker getInstance(InjectorContext injector) {
    ThresholdVisibilityTracker threshold;
    synchronized (ThresholdVisibilityTracker.class) {
      sScopeHolder = SingletonHolder.of(sScopeHolder);
      try {
        if (sScopeHolder.shouldInit(injector)) {
          injector = (InjectorContext) sScopeHolder.getContext();
          sScopeHolder.A00 = new ThresholdVisibilityTracker(
              new MostVisibleViewFinder(injector),
              new APAProviderShape0S0000000(injector, 0x104),
              VisibilityConfigProvider.getInstance(injector),
              new TrackerState(injector));
        }
        threshold = (ThresholdVisibilityTracker)sScopeHolder.A00;
      } finally {
        sScopeHolder.release();
      }
    }
    return threshold;
  }
}
