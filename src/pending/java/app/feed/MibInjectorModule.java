/*
 * Provides a single MibFetcher, created on first request under a class-wide lock. Creating it
 * needs a service bundle and an intent resolver. The resolver is itself a singleton created under
 * its own class lock, which is nested inside LOCK, so LOCK is always taken first. The fetcher
 * wraps a delegate built from those two parts and a new fetch config.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

@InjectorModule
public final class MibInjectorModule extends AbstractInjectorModule {
  public static SingletonHolder sFetcherHolder;
  public static final Object LOCK = new Object();

  /**
   * Each unlock runs in a finally, so both holders are released even if building any part throws.
   */
  public static final MibFetcher provideMibFetcher(InjectorContext injector) {
    synchronized (LOCK) {
      sFetcherHolder = SingletonHolder.of(sFetcherHolder);
      try {
        if (sFetcherHolder.needsInit(injector)) {
          InjectorContext scopeInjector = (InjectorContext) sFetcherHolder.getScopeInjector();
          // The holder reference is saved before the nested resolver block, and the new fetcher is
          // stored on that saved reference.
          SingletonHolder fetcherHolder = sFetcherHolder;
          MibServiceBundle serviceBundle = MibServiceBundle.getInstance(scopeInjector);
          MibIntentResolver intentResolver;
          // The intent resolver is a singleton of its own, guarded by its class.
          synchronized (MibIntentResolver.class) {
            // The resolver's holder is refreshed with the injector scoped to the fetcher, not the
            // caller's injector.
            MibIntentResolver.sInstanceHolder = SingletonHolder.of(MibIntentResolver.sInstanceHolder);
            try {
              if (MibIntentResolver.sInstanceHolder.needsInit(scopeInjector)) {
                InjectorContext resolverInjector =
                    (InjectorContext) MibIntentResolver.sInstanceHolder.getScopeInjector();
                SingletonHolder resolverHolder = MibIntentResolver.sInstanceHolder;
                // The matcher and handler each fetch the route registry singleton from the
                // resolver's scoped injector.
                MibIntentFactory intentFactory = new MibIntentFactory(resolverInjector);
                MibRouteMatcher routeMatcher =
                    new MibRouteMatcher(MibRouteRegistry.getInstance(resolverInjector));
                MibRouteHandler routeHandler =
                    new MibRouteHandler(MibRouteRegistry.getInstance(resolverInjector));
                resolverHolder.A00 = new MibIntentResolver(intentFactory, routeMatcher, routeHandler);
              }
              // An existing resolver is reused when no initialization is needed.
              intentResolver = (MibIntentResolver) MibIntentResolver.sInstanceHolder.A00;
            } finally {
              MibIntentResolver.sInstanceHolder.unlock();
            }
          }
          MibFetchDelegate fetchDelegate = new MibFetchDelegate(serviceBundle, intentResolver);
          MibFetchConfig fetchConfig = new MibFetchConfig();
          fetcherHolder.A00 = new MibFetcherImpl(fetchDelegate, fetchConfig);
        }
        return (MibFetcher) sFetcherHolder.A00;
      } finally {
        sFetcherHolder.unlock();
      }
    }
  }
}
