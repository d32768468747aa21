/*
 * Contributes one interstitial trigger for the pages distribution NUX and exposes the controller
 * as a lazily created shared static instance. The priority comes from a shared constant, and
 * elapsed-session-time callbacks are ignored.
 */
package app.feed;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.google.common.collect.ImmutableList;

public final class PagesDistributionNuxTrigger extends AbstractInterstitialController {

  public static final InterstitialTrigger PAGES_DISTRIBUTION_NUX_TRIGGER =
    new InterstitialTrigger(InterstitialTrigger.Action.PAGES_DISTRIBUTION_NUX);

  public static volatile PagesDistributionNuxTrigger INSTANCE;
  public ScopedProvider2 pluginStoreProvider;
  public BroadcastReceiverRegistration pluginStore;
  public Runnable pendingRunnable;

  public PagesDistributionNuxTrigger(InjectorContext injectorContext) {
    this.pluginStoreProvider = new ScopedProvider2(6, injectorContext);
  }

  /**
   * Uses double-checked locking: the volatile INSTANCE is tested outside the lock, and inside it a
   * non-null InitGuard decides whether to build the instance. The guard is released in finally
   * even if construction throws. The instance is built with the application injector, not with the
   * context that was passed in.
   */
  public static final PagesDistributionNuxTrigger getInstance(InjectorContext injectorContext) {
    if (INSTANCE == null) {
      synchronized (PagesDistributionNuxTrigger.class) {
        InitGuard guard = InitGuard.create(INSTANCE, injectorContext);
        if (guard != null) {
          try {
            INSTANCE = new PagesDistributionNuxTrigger(injectorContext.getApplicationInjector());
          } finally {
            guard.release();
          }
        }
      }
    }
    return INSTANCE;
  }

  @Override
  public final Integer getPriority(InterstitialTrigger interstitialTrigger) {
    return Constants.PRIORITY;
  }

  @Override
  public final void onTimeElapsed(long timeElapsedSinceStartSession) {
  }

  @Override
  public final ImmutableList getTriggers() {
    return ImmutableList.of(PAGES_DISTRIBUTION_NUX_TRIGGER);
  }

  @Override
  public final String getInterstitialId() {
    return "6438";
  }
}
