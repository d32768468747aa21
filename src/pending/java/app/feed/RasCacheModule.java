/*
 * Injector module that defines the cache's time-to-live and lazily creates the shared RasBlobCache
 * on the application injector. Creation uses a volatile null check, the class lock and InitGuard.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

import java.util.concurrent.TimeUnit;

@InjectorModule
public final class RasCacheModule extends AbstractInjectorModule {
  /**
   * Sixty days is 60 * 86,400 = 5,184,000 seconds.
   */
  public static final long CACHE_TTL_SECONDS = TimeUnit.DAYS.toSeconds(60);

  public static final RasBlobCache provideRasBlobCache(InjectorContext injector) {
    if (RasBlobCache.instance == null) {
      synchronized (RasBlobCache.class) {
        InitGuard guard = InitGuard.begin(RasBlobCache.instance, injector);
        if (guard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            RasBlobCache.instance = new RasBlobCache(StorageProvider.create(applicationInjector));
          } finally {
            guard.release();
          }
        }
      }
    }
    return RasBlobCache.instance;
  }
}
