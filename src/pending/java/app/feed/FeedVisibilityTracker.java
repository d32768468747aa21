/*
 * A BaseVisibilityTracker subclass that passes its collaborators to the superclass unchanged. Its
 * getInstance keeps one instance per scope in sScopeHolder.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Visibility tracker using the base tracker's configuration unchanged.
 */
public final class FeedVisibilityTracker extends BaseVisibilityTracker {

  public static SingletonHolder sScopeHolder;

  public FeedVisibilityTracker(
      final MostVisibleViewFinder viewFinder,
      final APAProviderShape0S0000000 scrollObjectFinderProvider,
      final VisibilityConfigProvider configProvider,
      final TrackerState trackerState) {
    super(viewFinder, scrollObjectFinderProvider, configProvider, trackerState);

  }

  /**
   * Under the class lock, SingletonHolder.of reuses or creates the holder. When shouldInit says
   * so, the tracker is built from the holder's own context rather than the caller's injector and
   * stored in A00. release runs in finally, even if construction throws.
   */
  public static final FeedVisibilityTracker getInstance(InjectorContext injector) {
    FeedVisibilityTracker threshold;
    synchronized (FeedVisibilityTracker.class){
      sScopeHolder = SingletonHolder.of(sScopeHolder);
      try {
        if (sScopeHolder.shouldInit(injector)) {
          injector = (InjectorContext) sScopeHolder.getContext();
          sScopeHolder.A00 = new FeedVisibilityTracker(
              new MostVisibleViewFinder(injector),
              new APAProviderShape0S0000000(injector, 0x104),
              VisibilityConfigProvider.getInstance(injector),
              new TrackerState(injector));
        }
        threshold = (FeedVisibilityTracker)sScopeHolder.A00;
      } finally {
        sScopeHolder.release();
      }
    }
    return threshold;
  }
}
