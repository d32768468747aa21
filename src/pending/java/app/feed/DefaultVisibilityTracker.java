/*
 * A BaseVisibilityTracker subclass that forwards its four constructor arguments to the superclass.
 * It adds no state or behavior beyond the static sScopeHolder field.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/**
 * Visibility tracker using the base tracker's configuration unchanged.
 */
public final class DefaultVisibilityTracker extends BaseVisibilityTracker {

  public static SingletonHolder sScopeHolder;

  public DefaultVisibilityTracker(
      final MostVisibleViewFinder viewFinder,
      final APAProviderShape0S0000000 scrollObjectFinderProvider,
      final VisibilityConfigProvider configProvider,
      final TrackerState trackerState) {
    super(viewFinder, scrollObjectFinderProvider, configProvider, trackerState);

  }
}
