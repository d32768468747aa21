/*
 * Holds a single provider instance that is created lazily on first request, under a lock on the
 * class.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

@ApplicationScoped
public final class ApplicationScopedProvider extends AbstractProvider {

  public static volatile ApplicationScopedProvider instance;

  public static final ApplicationScopedProvider getInstance(InjectorContext injectorContext) {
    // The unlocked null check skips the lock once an instance has been published, and volatile
    // makes that reference visible to other threads.
    if (instance == null) {
      synchronized (ApplicationScopedProvider.class) {
        InitGuard guard = InitGuard.acquire(instance, injectorContext);
        // When acquire yields null nothing is built here, and whatever instance currently holds is
        // returned.
        if (guard != null) {
          try {
            injectorContext.getApplicationInjector();
            instance = new ApplicationScopedProvider();
          } finally {
            // This runs in finally, so the guard is released even if construction throws.
            guard.release();
          }
        }
      }
    }
    return instance;
  }
}
