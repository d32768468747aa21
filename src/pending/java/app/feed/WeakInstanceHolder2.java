/*
 * Holds a config cache fetched at construction and a weak reference to a spherical cache entry.
 * getCached returns that entry, or null when none was stored or it has been collected.
 */
package app.feed;

import java.lang.ref.WeakReference;

public final class WeakInstanceHolder2 {
  public static volatile WeakInstanceHolder2 instance;
  public final ConfigCache settingsStore;
  public WeakReference weakCache;
  public ScopedProvider2 injector;

  public WeakInstanceHolder2(InjectorContext context) {
    injector = new ScopedProvider2(2, context);
    settingsStore = ConfigCache.getInstance(context);
  }


  public final synchronized SphericalCacheEntry getCached() {
    return this.weakCache == null ? null : (SphericalCacheEntry) this.weakCache.get();
  }
}
